package com.evvovik.app

import android.net.ConnectivityManager
import com.evvovik.app.config.ConfigKeys
import com.evvovik.app.config.ServerConfigStore
import com.google.gson.JsonParser
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SyncTest : AppTestBase() {
    private val server = MockWebServer()
    private val dao get() = component.provideLocationPointDaoProvider.get()
    private val config get() = component.appConfigProvider.get()

    @Before
    fun storeServerUrl() = ServerConfigStore.saveServerUrl(app, server.url("/").toString())

    @After
    fun stopServer() = server.shutdown()

    private fun configJson(locationMs: Long, maxBatch: Int, versionCode: Int) = MockResponse().setBody(
        """{"locationCollectionIntervalMs":$locationMs,"batchSendIntervalMs":60000,"logSendIntervalMs":120000,
           "gpsTimeoutMs":999999,"dataRetentionDays":0,"maxBatchSize":$maxBatch,
           "latestVersionCode":$versionCode,"apkDownloadPath":"apk/app.apk"}"""
    )

    private fun take(server: MockWebServer) = server.takeRequest(5, TimeUnit.SECONDS)!!

    private fun arrayIn(body: String, field: String) = JsonParser.parseString(body).asJsonObject.getAsJsonArray(field)

    @Test
    fun unsentPointsGoInBatchesThenAreDeleted() = runBlocking {
        config.updateConfig(ConfigKeys.KEY_MAX_BATCH_SIZE, 2)
        listOf(1L, 2L, 3L).forEach { dao.insert(point(it)) }
        server.enqueue(MockResponse().setBody("""{"accepted":2}"""))
        server.enqueue(MockResponse().setBody("""{"accepted":1}"""))
        component.locationSyncManagerProvider.get().syncUnsent()
        val batches = List(2) { take(server) }
        assertEquals(listOf("/api/locations/batch"), batches.map { it.path }.distinct())
        val sent = batches.map { arrayIn(it.body.readUtf8(), "locations") }
        assertEquals(listOf(2, 1), sent.map { it.size() })
        assertEquals("device-42", sent[1][0].asJsonObject["deviceId"].asString)
        assertNull(dao.getLatestPoint())
    }

    @Test
    fun failedBatchOrNoNetworkKeepsPointsUnsent() = runBlocking {
        dao.insert(point(1))
        server.enqueue(MockResponse().setResponseCode(500))
        component.locationSyncManagerProvider.get().syncUnsent()
        assertEquals(1, dao.getUnsentCount())
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).clearAllNetworks()
        component.locationSyncManagerProvider.get().syncUnsent()
        component.logSyncManagerProvider.get().syncUnsent()
        assertEquals(1 to 1, server.requestCount to dao.getUnsentCount())
    }

    @Test
    fun configIsClampedAndKeptOnHttpError() = runBlocking {
        server.enqueue(configJson(locationMs = 1, maxBatch = 50_000, versionCode = 1))
        server.enqueue(MockResponse().setResponseCode(503))
        val sync = component.configSyncManagerProvider.get()
        sync.syncConfig()
        val expected = listOf(5_000L, 60_000L, 120_000L, 120_000L, 1L, 10_000L)
        val stored = { runBlocking {
            listOf(config.getLocationIntervalMs(), config.getBatchSendIntervalMs(), config.getLogSendIntervalMs(),
                config.getGpsTimeoutMs(), config.getDataRetentionDays().toLong(), config.getMaxBatchSize().toLong())
        } }
        assertEquals(expected, stored())
        sync.syncConfig()
        assertEquals(expected, stored())
        assertEquals(listOf("/api/config", "/api/config"), List(2) { take(server).path })
        assertEquals(2, server.requestCount)
    }

    @Test
    fun unsentLogsGoToLogBatch() = runBlocking {
        component.appLoggerProvider.get().warn("Tag", "something happened")
        val logDao = component.provideAppLogDaoProvider.get()
        await { logDao.getUnsentLogs(10).firstOrNull() }
        server.enqueue(MockResponse().setBody("""{"accepted":1}"""))
        component.logSyncManagerProvider.get().syncUnsent()
        val request = take(server)
        assertEquals("/api/logs/batch", request.path)
        val entry = arrayIn(request.body.readUtf8(), "logs")[0].asJsonObject
        assertEquals("WARN something happened", entry["level"].asString + " " + entry["message"].asString)
        assertEquals(0, logDao.getUnsentCount())
    }

    @Test
    fun requestsFollowTheServerUrlSetLater() = runBlocking {
        val other = MockWebServer()
        server.enqueue(MockResponse().setResponseCode(500))
        other.enqueue(MockResponse().setResponseCode(500))
        val sync = component.configSyncManagerProvider.get()
        sync.syncConfig()
        assertEquals("/api/config", take(server).path)
        component.dynamicBaseUrlInterceptorProvider.get().setServerUrl(other.url("/prefix/").toString())
        sync.syncConfig()
        assertEquals("/prefix/api/config", take(other).path)
        other.shutdown()
    }

    @Test
    fun higherVersionDownloadsApkAndOpensInstallSession() = runBlocking {
        server.enqueue(configJson(locationMs = 60_000, maxBatch = 10, versionCode = 2))
        server.enqueue(MockResponse().setBody("APK-BYTES"))
        component.configSyncManagerProvider.get().syncConfig()
        assertEquals(listOf("/api/config", "/apk/app.apk"), List(2) { take(server).path })
        assertEquals(1, app.packageManager.packageInstaller.allSessions.size)
    }
}
