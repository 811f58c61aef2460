package com.evvovik.app.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * DTO for a single log entry in a batch upload.
 */
data class LogEntryDto(
    @SerializedName("timestamp") val timestamp: Long,
    @SerializedName("level") val level: String,
    @SerializedName("tag") val tag: String,
    @SerializedName("message") val message: String
)
