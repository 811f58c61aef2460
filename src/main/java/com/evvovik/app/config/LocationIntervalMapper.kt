package com.evvovik.app.config

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits for every snapshot, even unchanged ones; AppConfig removes the repeats.
 */
class LocationIntervalMapper(private val downstream: FlowCollector<Long>) : FlowCollector<Preferences> {
    // Falls back to 60 s when no interval is stored
    override suspend fun emit(value: Preferences) = downstream.emit(value[ConfigKeys.KEY_LOCATION_INTERVAL] ?: ConfigKeys.DEFAULT_LOCATION_COLLECTION_INTERVAL_MS)
}
