package com.evvovik.app.service

import com.evvovik.app.config.AppConfig
import com.evvovik.app.data.repository.LocationRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocationSyncManager @Inject constructor(
    private val repository: LocationRepository,
    private val appConfig: AppConfig,
    private val appLogger: AppLogger,
    private val networkChecker: NetworkChecker
) {
    companion object { private const val TAG = "LocationSyncManager" }
    suspend fun syncUnsent() {
        if (!networkChecker.isNetworkAvailable()) {
            appLogger.debug(TAG, "Network unavailable, skipping location sync")
            return
        }
        val batchSize = appConfig.getMaxBatchSize()
        val unsent = repository.getUnsentPoints(Int.MAX_VALUE)
        unsent.chunked(batchSize).forEach { batch ->
            val result = repository.sendBatch(batch)
            if (result.isSuccess) {
                repository.markAsSent(batch.map { it.id })
                appLogger.info(TAG, "Location batch sent: ${batch.size} points")
            } else {
                appLogger.warn(TAG, "Location batch send failed: ${result.exceptionOrNull()?.message}")
            }
        }
        repository.deleteSentPoints()
    }

    suspend fun pruneExpiredData() {
        val retentionDays = appConfig.getDataRetentionDays()
        repository.pruneOldData(retentionDays)
    }
}
