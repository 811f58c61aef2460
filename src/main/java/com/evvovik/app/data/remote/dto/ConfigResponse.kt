package com.evvovik.app.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Response from the device configuration endpoint.
 */
data class ConfigResponse(
    @SerializedName("locationCollectionIntervalMs") val locationCollectionIntervalMs: Long,
    @SerializedName("batchSendIntervalMs") val batchSendIntervalMs: Long,
    @SerializedName("logSendIntervalMs") val logSendIntervalMs: Long,
    @SerializedName("gpsTimeoutMs") val gpsTimeoutMs: Long,
    @SerializedName("dataRetentionDays") val dataRetentionDays: Int,
    @SerializedName("maxBatchSize") val maxBatchSize: Int,
    @SerializedName("latestVersionCode") val latestVersionCode: Int,
    @SerializedName("apkDownloadPath") val apkDownloadPath: String?
)
