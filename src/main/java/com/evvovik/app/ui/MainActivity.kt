package com.evvovik.app.ui

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.evvovik.app.config.ServerConfigStore
import com.evvovik.app.service.TrackingService
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    private val dashboardViewModel: DashboardViewModel by viewModels()
    private val setupViewModel: SetupViewModel by viewModels()

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissionLauncher.launch(requiredPermissions())
        setContent {
            MaterialTheme {
                Surface {
                    var configured by remember { mutableStateOf(ServerConfigStore.isConfigured(this)) }
                    if (configured) {
                        LaunchedEffect(Unit) {
                            startForegroundService(Intent(this@MainActivity, TrackingService::class.java))
                        }
                        val state by dashboardViewModel.uiState.collectAsState()
                        MainScreen(state)
                    } else {
                        SetupScreen(setupViewModel, onSaved = { configured = true })
                    }
                }
            }
        }
    }

    private fun requiredPermissions(): Array<String> {
        val permissions = mutableListOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions += Manifest.permission.POST_NOTIFICATIONS
        }
        return permissions.toTypedArray()
    }
}
