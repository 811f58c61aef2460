package com.evvovik.app.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Response from the batch location upload endpoint.
 */
data class LocationBatchResponse(
    @SerializedName("accepted") val accepted: Int
)
