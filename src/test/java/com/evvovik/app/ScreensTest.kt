package com.evvovik.app

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasStateDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.evvovik.app.config.ConfigKeys
import com.evvovik.app.config.ServerConfigStore
import com.evvovik.app.service.TrackingService
import com.evvovik.app.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class ScreensTest : AppTestBase() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup()

    private fun waitFor(matcher: SemanticsMatcher) = compose.waitUntil(5_000) {
        compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()
    }

    private fun unsentCard(count: String, state: String) =
        hasText("Unsent points") and hasText(count) and hasStateDescription(state)

    @Test
    fun setupRejectsBadUrlsThenSavesAndShowsDashboard() {
        launch()
        compose.onNodeWithText("Connect to your server").assertIsDisplayed()
        for (url in listOf("", "ftp://example.com")) {
            compose.onNodeWithText("Server URL").performTextClearance()
            compose.onNodeWithText("Server URL").performTextInput(url)
            compose.onNodeWithText("Save").performClick()
            compose.onNodeWithText("Enter a valid http:// or https:// URL").assertIsDisplayed()
        }
        assertNull(ServerConfigStore.getServerUrl(app))
        compose.onNodeWithText("Server URL").performTextClearance()
        compose.onNodeWithText("Server URL").performTextInput("https://tracker.example.com/")
        compose.onNodeWithText("Save").performClick()
        waitFor(hasText("Unsent points"))
        assertEquals("https://tracker.example.com/", ServerConfigStore.getServerUrl(app))
        assertEquals(TrackingService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun dashboardShowsPointAndUnsentStateAgainstThreshold() = runBlocking {
        val dao = component.provideLocationPointDaoProvider.get()
        val config = component.appConfigProvider.get()
        ServerConfigStore.saveServerUrl(app, "https://tracker.example.com/")
        config.updateConfig(ConfigKeys.KEY_LOCATION_INTERVAL, 10_000L)
        config.updateConfig(ConfigKeys.KEY_BATCH_SEND_INTERVAL, 20_000L)
        dao.insert(point(1_000)); dao.insert(point(2_000))
        launch()
        waitFor(unsentCard("2", "Within one batch"))
        compose.onNodeWithText("52.10000, 21.20000", substring = true).assertIsDisplayed()
        compose.onNodeWithText("20 s").assertIsDisplayed()
        dao.insert(point(3_000))
        waitFor(unsentCard("3", "More than one batch"))
    }
}
