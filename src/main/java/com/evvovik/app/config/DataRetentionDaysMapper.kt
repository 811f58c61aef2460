/*
 * Turns each Preferences snapshot into the stored data-retention day count, sending
 * ConfigKeys.DEFAULT_DATA_RETENTION_DAYS downstream whenever that key is absent.
 */
package com.evvovik.app.config

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class DataRetentionDaysMapper(private val downstream: FlowCollector<Int>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) = downstream.emit(value[ConfigKeys.KEY_DATA_RETENTION_DAYS] ?: ConfigKeys.DEFAULT_DATA_RETENTION_DAYS)
}
