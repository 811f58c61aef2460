/*
 * Turns a stream of DataStore Preferences into a stream of log-send intervals. Collecting this
 * flow collects the upstream and wraps the downstream collector.
 */
package com.evvovik.app.config

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A Flow that maps Preferences to a Long value for the log send interval.
 */
class LogSendIntervalFlow(
    private val upstream: Flow<Preferences>
) : Flow<Long> {

    override suspend fun collect(collector: FlowCollector<Long>) {
        upstream.collect(LogIntervalCollector(collector))
    }

    private class LogIntervalCollector(
        private val downstream: FlowCollector<Long>
    ) : FlowCollector<Preferences> {

        override suspend fun emit(value: Preferences) {
            // An absent key reads as null and becomes the one-hour default, so each snapshot emits
            // exactly one Long.
            val interval = value[ConfigKeys.KEY_LOG_SEND_INTERVAL]
                ?: ConfigKeys.DEFAULT_LOG_SEND_INTERVAL_MS
            downstream.emit(interval)
        }
    }
}
