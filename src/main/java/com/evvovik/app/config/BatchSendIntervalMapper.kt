package com.evvovik.app.config

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits for every snapshot, even unchanged ones; AppConfig removes the repeats.
 */
class BatchSendIntervalMapper(private val downstream: FlowCollector<Long>) : FlowCollector<Preferences> {
    // Falls back to 5 min when no interval is stored
    override suspend fun emit(value: Preferences) = downstream.emit(value[ConfigKeys.KEY_BATCH_SEND_INTERVAL] ?: ConfigKeys.DEFAULT_BATCH_SEND_INTERVAL_MS)
}
