package com.evvovik.app.service

import android.util.Log
import com.evvovik.app.config.AppConfig
import com.evvovik.app.data.local.entity.AppLogEntity
import com.evvovik.app.data.repository.LogRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Manages syncing unsent app logs to the server and pruning old logs.
 *
 * IMPORTANT: Logs are only sent when the network is available. When network is
 * unavailable, logs stay unsent in local storage and are picked up by a later sync.
 */
@Singleton
class LogSyncManager @Inject constructor(
    private val repository: LogRepository,
    private val appConfig: AppConfig,
    private val networkChecker: NetworkChecker
) {
    companion object {
        private const val TAG = "LogSyncManager"
    }

    /**
     * Syncs all unsent logs to the server in batches, then deletes logs already sent.
     * When network is unavailable, nothing is done and logs remain unsent.
     */
    suspend fun syncUnsent() {
        if (!networkChecker.isNetworkAvailable()) {
            Log.d(TAG, "Network unavailable, skipping log sync")
            return
        }
        val maxBatch = appConfig.getMaxBatchSize()
        // Load all unsent logs, then send them in batches of the configured size
        val unsent = repository.getUnsentLogs(Int.MAX_VALUE)
        // chunked needs a batch size of at least 1 and throws otherwise. For example, 250 unsent
        // logs with a size of 100 go out as 100, 100, 50. A failed batch is only logged and left
        // unsent, and the loop moves on to the next batch.
        for (batch in unsent.chunked(maxBatch)) {
            val result = repository.sendBatch(batch)
            result.fold(
                onSuccess = {
                    repository.markAsSent(batch.map { it.id })
                    Log.i(TAG, "Log batch sent: ${batch.size} entries")
                },
                onFailure = { error ->
                    Log.w(TAG, "Log batch send failed", error)
                }
            )
        }
        // Runs even when some batches failed. Those entries were never marked, so they stay for a
        // later sync.
        repository.deleteSentLogs()
    }

    /**
     * Prunes logs older than the configured data retention period.
     */
    suspend fun pruneExpiredLogs() {
        val retentionDays = appConfig.getDataRetentionDays()
        repository.pruneOldLogs(retentionDays)
    }
}
