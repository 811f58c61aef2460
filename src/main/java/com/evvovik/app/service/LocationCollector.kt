package com.evvovik.app.service

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.location.LocationRequest
import android.os.Handler
import android.os.Looper
import com.evvovik.app.config.AppConfig
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.Executor
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

@Singleton
class LocationCollector @Inject constructor(
    @ApplicationContext private val context: Context,
    private val appConfig: AppConfig,
    private val appLogger: AppLogger
) {
    companion object { private const val TAG = "LocationCollector" }
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @SuppressLint("MissingPermission")
    suspend fun getCurrentLocation(): Location? {
        return requestLocation(LocationManager.GPS_PROVIDER) ?: run {
            appLogger.info(TAG, "GPS provider failed, falling back to fused provider")
            requestLocation(LocationManager.FUSED_PROVIDER)
        }
    }

    @SuppressLint("MissingPermission")
    private suspend fun requestLocation(provider: String): Location? {
        if (!locationManager.isProviderEnabled(provider)) {
            appLogger.warn(TAG, "Provider $provider is not enabled")
            return null
        }
        val timeoutMs = appConfig.getGpsTimeoutMs()
        return suspendCancellableCoroutine { cont ->
            val handler = Handler(Looper.getMainLooper())
            val listener = object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    handler.removeCallbacksAndMessages(null)
                    locationManager.removeUpdates(this)
                    if (cont.isActive) {
                        appLogger.debug(TAG, "Fix from $provider: acc=${location.accuracy}m")
                        cont.resume(location)
                    }
                }
                override fun onProviderDisabled(provider: String) {
                    handler.removeCallbacksAndMessages(null)
                    locationManager.removeUpdates(this)
                    if (cont.isActive) {
                        appLogger.error(TAG, "Provider disabled: $provider")
                        cont.resume(null)
                    }
                }
            }
            handler.postDelayed({
                locationManager.removeUpdates(listener)
                if (cont.isActive) {
                    appLogger.warn(TAG, "$provider timeout after ${timeoutMs}ms")
                    cont.resume(null)
                }
            }, timeoutMs)
            try {
                val request = LocationRequest.Builder(0L)
                    .setQuality(LocationRequest.QUALITY_HIGH_ACCURACY)
                    .setMaxUpdates(1).setDurationMillis(timeoutMs).build()
                locationManager.requestLocationUpdates(provider, request, Executor { handler.post(it) }, listener)
            } catch (e: Exception) {
                handler.removeCallbacksAndMessages(null)
                if (cont.isActive) { appLogger.error(TAG, "$provider request failed: ${e.message}"); cont.resume(null) }
            }
            cont.invokeOnCancellation { handler.removeCallbacksAndMessages(null); locationManager.removeUpdates(listener) }
        }
    }
}
