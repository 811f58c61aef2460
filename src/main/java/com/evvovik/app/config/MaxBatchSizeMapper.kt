/*
 * Turns each Preferences snapshot into the stored maximum batch size, sending
 * ConfigKeys.DEFAULT_MAX_BATCH_SIZE downstream whenever that key is missing.
 */
package com.evvovik.app.config

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class MaxBatchSizeMapper(private val downstream: FlowCollector<Int>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) = downstream.emit(value[ConfigKeys.KEY_MAX_BATCH_SIZE] ?: ConfigKeys.DEFAULT_MAX_BATCH_SIZE)
}
