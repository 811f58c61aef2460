package com.evvovik.app.service

/**
 * Holds values only; nothing here checks their ranges or units.
 */
data class DeviceStatus(
    val batteryLevel: Int,
    val isCharging: Boolean,
    val signalStrength: Int
)
