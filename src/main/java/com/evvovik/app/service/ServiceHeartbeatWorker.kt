package com.evvovik.app.service

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.evvovik.app.config.ServerConfigStore

/**
 * Periodic worker that ensures TrackingService is running when the app is configured.
 * If the service is not running, it is started again as a foreground service.
 */
class ServiceHeartbeatWorker(
    context: Context,
    params: WorkerParameters
) : Worker(context, params) {

    override fun doWork(): Result {
        val context = applicationContext
        val configured = ServerConfigStore.isConfigured(context)
        // An unconfigured app reports success, so the periodic work is neither retried nor marked
        // failed.
        if (!configured) return Result.success()

        if (!isServiceRunning()) {
            val intent = Intent(context, TrackingService::class.java)
            // A service started this way must call startForeground shortly after, or the system
            // stops the app with an error.
            context.startForegroundService(intent)
        }
        return Result.success()
    }

    private fun isServiceRunning(): Boolean {
        val am = applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        @Suppress("DEPRECATION")
        return am.getRunningServices(Integer.MAX_VALUE).any {
            it.service.className == TrackingService::class.java.name
        }
    }
}
