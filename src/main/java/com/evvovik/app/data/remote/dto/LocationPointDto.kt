package com.evvovik.app.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * DTO for a single location point in a batch upload.
 */
data class LocationPointDto(
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("timestamp") val timestamp: Long,
    @SerializedName("speed") val speed: Float,
    @SerializedName("bearing") val bearing: Float,
    @SerializedName("accuracy") val accuracy: Float,
    @SerializedName("batteryLevel") val batteryLevel: Int,
    @SerializedName("isCharging") val isCharging: Boolean,
    @SerializedName("signalStrength") val signalStrength: Int,
    @SerializedName("deviceId") val deviceId: String
)
