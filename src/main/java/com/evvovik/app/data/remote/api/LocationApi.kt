package com.evvovik.app.data.remote.api

import com.evvovik.app.data.remote.dto.LocationBatchRequest
import com.evvovik.app.data.remote.dto.LocationBatchResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface LocationApi {
    @POST
    suspend fun sendLocationBatch(
        @Url url: String,
        @Body request: LocationBatchRequest
    ): Response<LocationBatchResponse>
}
