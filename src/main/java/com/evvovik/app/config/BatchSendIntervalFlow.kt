/*
 * A cold Flow that, on each collect, passes every Preferences snapshot from source through
 * BatchSendIntervalMapper to produce the batch-send interval.
 */
package com.evvovik.app.config

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BatchSendIntervalFlow(private val source: Flow<Preferences>) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        source.collect(BatchSendIntervalMapper(collector))
    }
}
