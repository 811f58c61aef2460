package com.evvovik.app.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Request body for batch log upload endpoint.
 */
data class LogBatchRequest(
    @SerializedName("logs") val entries: List<LogEntryDto>
)
