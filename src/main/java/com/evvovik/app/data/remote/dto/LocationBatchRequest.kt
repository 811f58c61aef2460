package com.evvovik.app.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Request body for batch location upload endpoint.
 */
data class LocationBatchRequest(
    @SerializedName("locations") val locations: List<LocationPointDto>
)
