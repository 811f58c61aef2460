package com.evvovik.app.data.remote.api

import com.evvovik.app.data.remote.dto.LogBatchRequest
import com.evvovik.app.data.remote.dto.LogBatchResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface LogApi {
    @POST
    suspend fun sendLogBatch(
        @Url url: String,
        @Body request: LogBatchRequest
    ): Response<LogBatchResponse>
}
