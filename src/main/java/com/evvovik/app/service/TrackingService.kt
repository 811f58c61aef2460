package com.evvovik.app.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.IBinder
import android.os.PowerManager

import com.evvovik.app.R
import com.evvovik.app.config.AppConfig
import com.evvovik.app.data.local.entity.LocationPointEntity
import com.evvovik.app.data.repository.LocationRepository
import com.evvovik.app.ui.MainActivity

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * Foreground service that keeps tracking running. This service manages:
 * - Foreground notification (required by Android)
 * - WakeLock (keeps the CPU awake)
 * - Config polling loop
 * - Location collection loop
 * - Batch sync loop
 * - Periodic data pruning
 * - Log sync loop
 */
@AndroidEntryPoint
class TrackingService : Hilt_TrackingService() {

    @Inject lateinit var appConfig: AppConfig
    @Inject lateinit var configSyncManager: ConfigSyncManager
    @Inject lateinit var syncManager: LocationSyncManager
    @Inject lateinit var logSyncManager: LogSyncManager
    @Inject lateinit var appLogger: AppLogger
    @Inject lateinit var locationCollector: LocationCollector
    @Inject lateinit var locationRepository: LocationRepository
    @Inject lateinit var deviceStatusCollector: DeviceStatusCollector
    @Inject lateinit var deviceIdProvider: DeviceIdProvider

    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private var configJob: Job? = null
    private var collectionJob: Job? = null
    private var syncJob: Job? = null
    private var pruneJob: Job? = null
    private var logSyncJob: Job? = null
    private var wakeLock: PowerManager.WakeLock? = null

    override fun onCreate() {
        super.onCreate()
        _isRunning.value = true
        acquireWakeLock()
        createNotificationChannel()
        startForeground(NOTIFICATION_ID, buildNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
        appLogger.info(TAG, "TrackingService created")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        appLogger.info(TAG, "TrackingService started")
        startConfigPollLoop()
        startCollectionLoop()
        startSyncLoop()
        startPruneLoop()
        startLogSyncLoop()
        return START_STICKY
    }

    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        return null
    }

    /**
     * Called when the task is removed from recents. The service is explicitly restarted.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        appLogger.info(TAG, "TrackingService task removed, restarting")
        val restartIntent = Intent(this, TrackingService::class.java)
        startForegroundService(restartIntent)
    }

    override fun onDestroy() {
        appLogger.info(TAG, "TrackingService destroyed")
        _isRunning.value = false
        serviceScope.cancel()
        releaseWakeLock()
        super.onDestroy()
    }

    // -- Loops --------------------------------------------------------------

    private fun startConfigPollLoop() {
        configJob?.cancel()
        configJob = serviceScope.launch {
            while (true) {
                try {
                    configSyncManager.syncConfig()
                } catch (_: Exception) {
                }
                if (!isActive) break
                delay(CONFIG_POLL_INTERVAL_MS)
            }
        }
    }

    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    private fun startCollectionLoop() {
        collectionJob?.cancel()
        collectionJob = serviceScope.launch {
            appConfig.locationCollectionIntervalMs.collectLatest(
                CollectionLoop(this, this@TrackingService)
            )
        }
    }

    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    private fun startSyncLoop() {
        syncJob?.cancel()
        syncJob = serviceScope.launch {
            appConfig.batchSendIntervalMs.collectLatest(
                SyncLoop(this, this@TrackingService)
            )
        }
    }

    private fun startPruneLoop() {
        pruneJob?.cancel()
        pruneJob = serviceScope.launch {
            while (isActive) {
                delay(PRUNE_INTERVAL_MS)
                try {
                    syncManager.pruneExpiredData()
                } catch (_: Exception) { }
                try {
                    logSyncManager.pruneExpiredLogs()
                } catch (_: Exception) { }
            }
        }
    }

    private fun startLogSyncLoop() {
        logSyncJob?.cancel()
        logSyncJob = serviceScope.launch {
            appConfig.logSendIntervalMs.collectLatest(
                LogSyncLoop(this, this@TrackingService)
            )
        }
    }

    /**
     * Collect a single GPS data point right now (one-shot).
     */
    internal suspend fun collectLocationPoint() {
        try {
            val location = locationCollector.getCurrentLocation()
            if (location == null) {
                appLogger.warn(TAG, "GPS collection skipped: no fix obtained from any provider")
                return
            }
            val deviceStatus = deviceStatusCollector.getDeviceStatus()
            val locationPoint = LocationPointEntity(
                latitude = location.latitude,
                longitude = location.longitude,
                timestamp = location.time,
                speed = location.speed,
                bearing = location.bearing,
                accuracy = location.accuracy,
                batteryLevel = deviceStatus.batteryLevel,
                isCharging = deviceStatus.isCharging,
                signalStrength = deviceStatus.signalStrength,
                deviceId = deviceIdProvider.deviceId,
            )
            locationRepository.saveLocationPoint(locationPoint)
        } catch (e: Exception) {
            appLogger.error(TAG, "Collection error: ${e.message}")
        }
    }

    // -- WakeLock -----------------------------------------------------------

    private fun acquireWakeLock() {
        val powerManager = getSystemService(POWER_SERVICE) as PowerManager
        @Suppress("DEPRECATION")
        wakeLock = powerManager.newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK,
            "EvvoVik::TrackingService",
        ).apply {
            acquire()
            appLogger.info(TAG, "WakeLock acquired")
        }
    }

    private fun releaseWakeLock() {
        wakeLock?.let {
            if (it.isHeld) {
                it.release()
                appLogger.info(TAG, "WakeLock released")
            }
        }
        wakeLock = null
    }

    // -- Notification -------------------------------------------------------

    private fun createNotificationChannel() {
        val channel = NotificationChannel(
            CHANNEL_ID,
            getString(R.string.tracking_notification_channel),
            NotificationManager.IMPORTANCE_LOW,
        ).apply {
            description = "Shows when GPS tracking is active"
            setShowBadge(false)
        }
        val manager = getSystemService(NotificationManager::class.java)
        manager.createNotificationChannel(channel)
    }

    private fun buildNotification(): Notification {
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            Intent(this, MainActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE,
        )

        return Notification.Builder(this, CHANNEL_ID)
            .setContentTitle(getString(R.string.tracking_notification_title))
            .setContentText(getString(R.string.tracking_notification_text))
            .setSmallIcon(R.drawable.ic_tracking_notification)
            .setContentIntent(pendingIntent)
            .setOngoing(true)
            .setCategory(Notification.CATEGORY_SERVICE)
            .setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE)
            .build()
            .apply {
                flags = flags or Notification.FLAG_NO_CLEAR or
                    Notification.FLAG_ONGOING_EVENT
            }
    }

    /** Re-post the foreground notification. */
    internal fun refreshNotification() {
        try {
            startForeground(NOTIFICATION_ID, buildNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
        } catch (_: Exception) { }
    }

    companion object {
        private const val TAG = "TrackingService"
        private const val CHANNEL_ID = "tracking_service"
        private const val NOTIFICATION_ID = 1
        private const val CONFIG_POLL_INTERVAL_MS = 3_600_000L // 60 minutes

        private const val PRUNE_INTERVAL_MS = 86_400_000L // 24 hours

        private val _isRunning = MutableStateFlow(false)
        val isRunning: StateFlow<Boolean> = _isRunning.asStateFlow()
    }
}
