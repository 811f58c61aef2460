package com.evvovik.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.BatteryManager
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.evvovik.app.service.TrackingService
import com.evvovik.app.ui.MainActivity
import com.evvovik.stubs.FakeTrackingServer
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app on Robolectric against the tracking server stand-in, doing only the host's and
 * the user's part. Run: mvn -B test -Dtest=AppStart [-Devvovik.run.seconds=70] [-Devvovik.server.port=8080]
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class AppStart : AppTestBase() {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun run() {
        val server = FakeTrackingServer()
        val locationManager = shadowOf(app.getSystemService(LocationManager::class.java))
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(app.getSystemService(BatteryManager::class.java)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 85)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.onNodeWithText("Server URL").performTextInput(server.url)
        compose.onNodeWithText("Save").performClick()
        compose.waitForIdle()
        Robolectric.buildService(TrackingService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)

        val end = System.currentTimeMillis() + Integer.getInteger("evvovik.run.seconds", 70) * 1000L
        var fixes = 0
        while (System.currentTimeMillis() < end) {
            if (locationManager.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isNotEmpty()) {
                locationManager.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                    latitude = 52.2297 + fixes * 0.0001; longitude = 21.0122; accuracy = 4f
                    time = System.currentTimeMillis(); fixes++
                })
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(100)
        }
        compose.waitForIdle()

        println("== Dashboard")
        compose.onAllNodes(hasText("", substring = true), useUnmergedTree = true).fetchSemanticsNodes()
            .map { it.config[SemanticsProperties.Text].joinToString() }
            .chunked(2).forEach { println("  " + it.joinToString(": ")) }
        val root = activity.window.decorView.rootView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/evvovik-dashboard.png").absoluteFile
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== Screenshot: $png")
        println("== Server took ${server.locations.size} location points and ${server.logs.size} log entries")
        server.stop()
    }
}
