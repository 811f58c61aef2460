/*
 * Declares the DataStore keys for the collection, sending, GPS timeout, batch size, retention and
 * log-send settings, with one default constant for each.
 */
package com.evvovik.app.config

import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey

/**
 * DataStore preference keys for configurable parameters.
 */
object ConfigKeys {
    /**
     * The string names identify the stored values, so renaming one leaves earlier saved values
     * unread.
     */
    val KEY_LOCATION_INTERVAL = longPreferencesKey("location_collection_interval_ms")
    val KEY_BATCH_SEND_INTERVAL = longPreferencesKey("batch_send_interval_ms")
    val KEY_GPS_TIMEOUT = longPreferencesKey("gps_timeout_ms")
    val KEY_MAX_BATCH_SIZE = intPreferencesKey("max_batch_size")
    val KEY_DATA_RETENTION_DAYS = intPreferencesKey("data_retention_days")

    // Default values
    const val DEFAULT_LOCATION_COLLECTION_INTERVAL_MS = 60_000L  // 1 minute
    const val DEFAULT_BATCH_SEND_INTERVAL_MS = 300_000L           // 5 minutes
    const val DEFAULT_GPS_TIMEOUT_MS = 30_000L                    // 30 seconds
    const val DEFAULT_MAX_BATCH_SIZE = 500                        // positions/batch
    const val DEFAULT_DATA_RETENTION_DAYS = 365                   // 12 months
    const val DEFAULT_LOG_SEND_INTERVAL_MS = 3_600_000L           // 1 hour

    /**
     * LogSendIntervalFlow reads this key and falls back to DEFAULT_LOG_SEND_INTERVAL_MS when it is
     * absent.
     */
    val KEY_LOG_SEND_INTERVAL = longPreferencesKey("log_send_interval_ms")
}
