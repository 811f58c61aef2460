package com.evvovik.app.service

import com.evvovik.app.config.AppConfig
import com.evvovik.app.config.ConfigKeys
import com.evvovik.app.data.remote.api.ConfigApi
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConfigSyncManager @Inject constructor(
    private val configApi: ConfigApi,
    private val appConfig: AppConfig,
    private val appLogger: AppLogger,
    private val networkChecker: NetworkChecker,
    private val updateManager: UpdateManager
) {
    companion object {
        private const val TAG = "ConfigSyncManager"
    }

    /**
     * Returns without changing any setting when the network is down, the response is not
     * successful, or the body is null. Exceptions are logged, not rethrown.
     */
    suspend fun syncConfig() {
        if (!networkChecker.isNetworkAvailable()) {
            appLogger.debug(TAG, "Network unavailable, skipping config sync")
            return
        }

        try {
            val response = configApi.getConfig("api/config")
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    // Server values are clamped, not rejected. For example, 1_000 ms becomes 5_000
                    // ms, and anything above 3_600_000 ms (one hour) becomes one hour.
                    val safeLocationInterval = body.locationCollectionIntervalMs
                        .coerceIn(5_000L, 3_600_000L)
                    val safeBatchInterval = body.batchSendIntervalMs
                        .coerceIn(30_000L, 86_400_000L)
                    val safeLogInterval = body.logSendIntervalMs
                        .coerceIn(60_000L, 86_400_000L)
                    val safeRetentionDays = body.dataRetentionDays
                        .coerceIn(1, 3650)
                    val safeGpsTimeout = body.gpsTimeoutMs
                        .coerceIn(5_000L, 120_000L)
                    val safeMaxBatch = body.maxBatchSize
                        .coerceIn(1, 10_000)

                    // Logs a single warning for any clamped value, without saying which key.
                    if (safeLocationInterval != body.locationCollectionIntervalMs ||
                        safeBatchInterval != body.batchSendIntervalMs ||
                        safeLogInterval != body.logSendIntervalMs ||
                        safeRetentionDays != body.dataRetentionDays ||
                        safeGpsTimeout != body.gpsTimeoutMs ||
                        safeMaxBatch != body.maxBatchSize
                    ) {
                        appLogger.warn(TAG, "Some config values were clamped to safe ranges")
                    }

                    // Keys are written one at a time, so an exception partway leaves the earlier
                    // keys already updated.
                    appConfig.updateConfig(ConfigKeys.KEY_LOCATION_INTERVAL, safeLocationInterval)
                    appConfig.updateConfig(ConfigKeys.KEY_BATCH_SEND_INTERVAL, safeBatchInterval)
                    appConfig.updateConfig(ConfigKeys.KEY_LOG_SEND_INTERVAL, safeLogInterval)
                    appConfig.updateConfig(ConfigKeys.KEY_DATA_RETENTION_DAYS, safeRetentionDays)
                    appConfig.updateConfig(ConfigKeys.KEY_GPS_TIMEOUT, safeGpsTimeout)
                    appConfig.updateConfig(ConfigKeys.KEY_MAX_BATCH_SIZE, safeMaxBatch)

                    // The update check runs only after the settings have been stored.
                    appLogger.info(TAG, "Config synced successfully")

                    // Check for app update
                    updateManager.checkAndUpdate(
                        latestVersionCode = body.latestVersionCode,
                        apkDownloadPath = body.apkDownloadPath
                    )
                }
            } else {
                appLogger.warn(TAG, "Config sync failed: HTTP ${response.code()}")
            }
        } catch (e: Exception) {
            appLogger.warn(TAG, "Config sync exception: ${e.message}")
        }
    }
}
