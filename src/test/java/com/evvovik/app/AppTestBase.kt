package com.evvovik.app

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import com.evvovik.app.data.local.entity.LocationPointEntity
import com.evvovik.stubs.FakeAndroidKeyStore
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app as Robolectric starts it, with the device keystore stand-in registered. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    val app get() = RuntimeEnvironment.getApplication() as EvvoVikApp
    val component get() = app.generatedComponent() as DaggerEvvoVikApp_HiltComponents_SingletonC

    @Before
    fun setUpDevice() {
        FakeAndroidKeyStore.install()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-42")
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val internet = NetworkCapabilities.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
    }

    fun point(timestamp: Long, createdAt: Long = System.currentTimeMillis()) = LocationPointEntity(
        latitude = 52.1, longitude = 21.2, timestamp = timestamp, speed = 1f, bearing = 0f, accuracy = 5f,
        batteryLevel = 50, isCharging = false, signalStrength = 2, deviceId = "device-42", createdAt = createdAt
    )

    /** Idles the main looper until [block] gives a non-null value. */
    fun <T : Any> await(block: suspend () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            runBlocking { block() }?.let { return it }
            check(System.currentTimeMillis() < end) { "condition not met in time" }
            Thread.sleep(20)
        }
    }
}
