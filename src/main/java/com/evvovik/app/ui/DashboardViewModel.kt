package com.evvovik.app.ui

import android.content.Context
import android.text.format.DateFormat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evvovik.app.config.AppConfig
import com.evvovik.app.data.local.entity.LocationPointEntity
import com.evvovik.app.data.repository.LocationRepository
import com.evvovik.app.service.DeviceIdProvider
import com.evvovik.app.service.DeviceStatus
import com.evvovik.app.service.DeviceStatusCollector
import com.evvovik.app.service.TrackingService
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

data class DashboardUiState(
    val isTracking: Boolean = false,
    val latestPoint: LocationPointEntity? = null,
    val latestPointTime: String? = null,
    val unsentCount: Int = 0,
    /** Points collected in one batch interval: more unsent than this means sync is falling behind. */
    val unsentGreenThreshold: Int = 0,
    val deviceStatus: DeviceStatus? = null,
    val deviceId: String = "",
    val collectionIntervalMs: Long = 0,
    val batchIntervalMs: Long = 0
)

@HiltViewModel
class DashboardViewModel @Inject constructor(
    locationRepository: LocationRepository,
    private val deviceStatusCollector: DeviceStatusCollector,
    appConfig: AppConfig,
    private val deviceIdProvider: DeviceIdProvider,
    @ApplicationContext private val context: Context
) : ViewModel() {

    val uiState: StateFlow<DashboardUiState> = combine(
        locationRepository.observeLatestPoint(),
        locationRepository.observeUnsentCount(),
        TrackingService.isRunning,
        appConfig.locationCollectionIntervalMs,
        appConfig.batchSendIntervalMs
    ) { latestPoint, unsentCount, isTracking, collectionIntervalMs, batchIntervalMs ->
        DashboardUiState(
            isTracking = isTracking,
            latestPoint = latestPoint,
            latestPointTime = latestPoint?.let { DateFormat.getTimeFormat(context).format(Date(it.timestamp)) },
            unsentCount = unsentCount,
            unsentGreenThreshold = (batchIntervalMs / collectionIntervalMs).toInt(),
            deviceStatus = deviceStatusCollector.getDeviceStatus(),
            deviceId = deviceIdProvider.deviceId,
            collectionIntervalMs = collectionIntervalMs,
            batchIntervalMs = batchIntervalMs
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), DashboardUiState())
}
