package com.evvovik.app.config

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits for every snapshot, even unchanged ones; AppConfig removes the repeats.
 */
class GpsTimeoutMapper(private val downstream: FlowCollector<Long>) : FlowCollector<Preferences> {
    // Falls back to 30 s when no timeout is stored
    override suspend fun emit(value: Preferences) = downstream.emit(value[ConfigKeys.KEY_GPS_TIMEOUT] ?: ConfigKeys.DEFAULT_GPS_TIMEOUT_MS)
}
