/*
 * Exposes each stored setting as a Flow over one shared DataStore. Each property wraps
 * dataStore.data in a per-setting flow that substitutes a default for a missing key, then drops
 * consecutive repeats. The suspend getters read the current value once, and updateConfig writes a
 * single key through an edit action.
 */
package com.evvovik.app.config

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

@Singleton
class AppConfig @Inject constructor(
    private val dataStore: DataStore<Preferences>
) {
    /**
     * Any edit re-emits the whole Preferences, so distinctUntilChanged stops edits to other keys
     * from producing a repeated value here.
     */
    val locationCollectionIntervalMs: Flow<Long> = LocationIntervalFlow(
        dataStore.data
    ).distinctUntilChanged()

    val batchSendIntervalMs: Flow<Long> = BatchSendIntervalFlow(
        dataStore.data
    ).distinctUntilChanged()

    val gpsTimeoutMs: Flow<Long> = GpsTimeoutFlow(
        dataStore.data
    ).distinctUntilChanged()

    val maxBatchSize: Flow<Int> = MaxBatchSizeFlow(
        dataStore.data
    ).distinctUntilChanged()

    val dataRetentionDays: Flow<Int> = DataRetentionDaysFlow(
        dataStore.data
    ).distinctUntilChanged()

    val logSendIntervalMs: Flow<Long> = LogSendIntervalFlow(
        dataStore.data
    ).distinctUntilChanged()

    /**
     * first() stops collecting after one value, so each getter reads the current snapshot without
     * staying subscribed.
     */
    suspend fun getLocationIntervalMs(): Long = locationCollectionIntervalMs.first()
    suspend fun getBatchSendIntervalMs(): Long = batchSendIntervalMs.first()
    suspend fun getGpsTimeoutMs(): Long = gpsTimeoutMs.first()
    suspend fun getMaxBatchSize(): Int = maxBatchSize.first()
    suspend fun getDataRetentionDays(): Int = dataRetentionDays.first()
    suspend fun getLogSendIntervalMs(): Long = logSendIntervalMs.first()

    suspend fun <T> updateConfig(key: Preferences.Key<T>, value: T) {
        dataStore.edit(UpdateConfigAction(key, value))
    }
}
