package com.evvovik.app.data.remote.api

import com.evvovik.app.data.remote.dto.ConfigResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface ConfigApi {
    @GET
    suspend fun getConfig(@Url url: String): Response<ConfigResponse>
}
