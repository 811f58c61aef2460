package com.evvovik.app

import android.app.Service
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.BatteryManager
import android.os.PowerManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.TestWorkerBuilder
import androidx.work.WorkManager
import com.evvovik.app.config.ConfigKeys
import com.evvovik.app.config.ServerConfigStore
import com.evvovik.app.data.local.DatabaseKeyProvider
import com.evvovik.app.data.local.entity.AppLogEntity
import com.evvovik.app.service.ServiceHeartbeatWorker
import com.evvovik.app.service.TrackingService
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPowerManager

class StorageAndServiceTest : AppTestBase() {
    private val dao get() = component.provideLocationPointDaoProvider.get()
    private val logDao get() = component.provideAppLogDaoProvider.get()
    private val locationManager get() = shadowOf(app.getSystemService(LocationManager::class.java))

    private fun startService() = Robolectric.buildService(TrackingService::class.java).create()

    @Test
    fun foregroundServiceNotifiesHoldsWakeLockAndRestartsItself() {
        val controller = startService()
        val service = controller.get()
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals(app.getString(R.string.tracking_notification_title), shadowOf(notification).contentTitle)
        assertEquals(R.drawable.ic_tracking_notification, notification.smallIcon.resId)
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld)
        assertEquals(Service.START_STICKY, service.onStartCommand(null, 0, 1))
        service.onTaskRemoved(null)
        assertEquals(TrackingService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        controller.destroy()
        assertTrue(!ShadowPowerManager.getLatestWakeLock().isHeld && !TrackingService.isRunning.value)
    }

    @Test
    fun gpsFixIsStoredWithDeviceIdAndBattery() {
        shadowOf(app.getSystemService(BatteryManager::class.java)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 77)
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        startService().startCommand(0, 1)
        await { locationManager.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).firstOrNull() }
        locationManager.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 52.23; longitude = 21.01; time = 1_000L; accuracy = 4f
        })
        val stored = await { dao.getLatestPoint() }
        assertEquals(listOf(52.23, 21.01), listOf(stored.latitude, stored.longitude))
        assertEquals("device-42" to 77, stored.deviceId to stored.batteryLevel)
    }

    @Test
    fun noFixStoresNothingAndLogsWarning() = runBlocking {
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        locationManager.setProviderEnabled(LocationManager.FUSED_PROVIDER, false)
        startService().get().collectLocationPoint()
        await { logDao.getUnsentLogs(100).find { it.level == "WARN" && "no fix" in it.message } }
        assertNull(dao.getLatestPoint())
    }

    @Test
    fun appLoggerStoresEachLevel() {
        val logger = component.appLoggerProvider.get()
        logger.debug("T", "d"); logger.info("T", "i"); logger.warn("T", "w"); logger.error("T", "e")
        val levels = await { logDao.getUnsentLogs(10).takeIf { it.size == 4 } }.map { it.level }.toSet()
        assertEquals(setOf("DEBUG", "INFO", "WARN", "ERROR"), levels)
    }

    @Test
    fun pruningDeletesOnlyOlderThanRetention() = runBlocking {
        val day = 86_400_000L
        val now = System.currentTimeMillis()
        component.appConfigProvider.get().updateConfig(ConfigKeys.KEY_DATA_RETENTION_DAYS, 30)
        dao.insert(point(1, createdAt = now - 31 * day)); dao.insert(point(2, createdAt = now - 29 * day))
        logDao.insert(AppLogEntity(timestamp = 1, level = "INFO", tag = "T", message = "old", createdAt = now - 31 * day))
        logDao.insert(AppLogEntity(timestamp = 2, level = "INFO", tag = "T", message = "new", createdAt = now - 29 * day))
        component.locationSyncManagerProvider.get().pruneExpiredData()
        component.logSyncManagerProvider.get().pruneExpiredLogs()
        assertEquals(listOf(2L), dao.getUnsentPoints(10).map { it.timestamp })
        assertEquals(listOf("new"), logDao.getUnsentLogs(10).map { it.message })
    }

    @Test
    fun heartbeatIsEnqueuedAndStartsServiceOnlyWhenConfigured() {
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork(EvvoVikApp.HEARTBEAT_WORK_NAME).get().size)
        val worker = { TestWorkerBuilder.from(app as Context, ServiceHeartbeatWorker::class.java, Executors.newSingleThreadExecutor()).build() }
        worker().doWork()
        assertNull(shadowOf(app).nextStartedService)
        ServerConfigStore.saveServerUrl(app, "http://localhost:9/")
        worker().doWork()
        assertEquals(TrackingService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun encryptedStorageMigratesPlainUrlAndKeepsDatabaseKey() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        context.getSharedPreferences("server_config", Context.MODE_PRIVATE).edit().putString("server_url", "http://old/").commit()
        assertEquals("http://old/", ServerConfigStore.getServerUrl(context))
        assertNull(context.getSharedPreferences("server_config", Context.MODE_PRIVATE).getString("server_url", null))
        assertEquals("http://old/", ServerConfigStore.getServerUrl(context))
        val key = DatabaseKeyProvider(context).getOrCreateDatabaseKey()
        assertEquals(32, key.size)
        assertTrue(key.contentEquals(DatabaseKeyProvider(context).getOrCreateDatabaseKey()))
    }

    @Test
    fun locationDaoQueries() = runBlocking {
        val ids = listOf(3L, 1L, 2L).map { dao.insert(point(it)) }
        assertEquals(listOf(1L, 2L), dao.getUnsentPoints(2).map { it.timestamp })
        dao.markAsSent(ids.take(2))
        assertEquals(1, dao.getUnsentCount())
        assertEquals(1, dao.observeUnsentCount().first())
        assertEquals(3L, dao.observeLatestPoint().first()!!.timestamp)
        dao.deleteSentPoints()
        assertEquals(listOf(2L), dao.getUnsentPoints(10).map { it.timestamp })
        assertEquals(2L, dao.getLatestPoint()!!.timestamp)
    }
}
