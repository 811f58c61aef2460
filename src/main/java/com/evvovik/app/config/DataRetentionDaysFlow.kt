/*
 * A cold Flow that, on each collect, passes every Preferences snapshot from source through
 * DataRetentionDaysMapper to produce the retention day count.
 */
package com.evvovik.app.config

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DataRetentionDaysFlow(private val source: Flow<Preferences>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(DataRetentionDaysMapper(collector))
    }
}
