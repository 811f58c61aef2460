package com.evvovik.app.service

import android.content.Context
import android.os.BatteryManager
import android.os.Build
import android.telephony.TelephonyManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class DeviceStatusCollector @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /** Battery percent, charging state and signal level (0-4, or -1 when unknown). */
    fun getDeviceStatus(): DeviceStatus {
        val batteryManager = context.getSystemService(BatteryManager::class.java)
        val signalLevel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            context.getSystemService(TelephonyManager::class.java)?.signalStrength?.level
        } else null
        return DeviceStatus(
            batteryLevel = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY),
            isCharging = batteryManager.isCharging,
            signalStrength = signalLevel ?: -1
        )
    }
}
