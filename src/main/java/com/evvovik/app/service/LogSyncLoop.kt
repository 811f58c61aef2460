package com.evvovik.app.service

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Runs the log sync loop: waits [intervalMs], then syncs unsent logs on every tick.
 */
internal class LogSyncLoop(
    private val scope: CoroutineScope,
    private val service: TrackingService
) : suspend (Long) -> Unit {
    override suspend fun invoke(intervalMs: Long) {
        if (!scope.isActive) return
        delay(intervalMs)
        while (true) {
            try {
                service.logSyncManager.syncUnsent()
            } catch (_: Exception) {
                // Log sync failures must never stop the loop; next tick will try again
            }
            if (!scope.isActive) break
            delay(intervalMs)
        }
    }
}
