package com.evvovik.app.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Response from the batch log upload endpoint.
 */
data class LogBatchResponse(
    @SerializedName("accepted") val accepted: Int
)
