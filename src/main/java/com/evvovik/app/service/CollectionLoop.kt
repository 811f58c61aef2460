package com.evvovik.app.service

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Runs the location collection loop. Collects immediately, then starts each next
 * collection [intervalMs] after the previous one was started, refreshing the
 * notification in between.
 */
internal class CollectionLoop(
    private val scope: CoroutineScope,
    private val service: TrackingService
) : suspend (Long) -> Unit {
    override suspend fun invoke(intervalMs: Long) {
        if (!scope.isActive) return
        var nextScheduledTimeMs = System.currentTimeMillis() + intervalMs
        service.collectLocationPoint()
        while (true) {
            service.refreshNotification()
            val waitMs = nextScheduledTimeMs - System.currentTimeMillis()
            if (waitMs > 0) delay(waitMs)
            if (!scope.isActive) break
            nextScheduledTimeMs = System.currentTimeMillis() + intervalMs
            service.collectLocationPoint()
        }
    }
}
