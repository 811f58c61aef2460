package com.evvovik.app.service

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Runs the background location sync loop: waits [intervalMs], then syncs unsent
 * locations on every tick.
 */
internal class SyncLoop(
    private val scope: CoroutineScope,
    private val service: TrackingService
) : suspend (Long) -> Unit {
    override suspend fun invoke(intervalMs: Long) {
        if (!scope.isActive) return
        delay(intervalMs)
        while (true) {
            try {
                service.syncManager.syncUnsent()
            } catch (_: Exception) {
                // Sync failures are ignored; next tick will try again
            }
            if (!scope.isActive) break
            delay(intervalMs)
        }
    }
}
