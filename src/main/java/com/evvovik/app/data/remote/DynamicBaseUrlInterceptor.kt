package com.evvovik.app.data.remote

import android.content.Context
import com.evvovik.app.config.ServerConfigStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Points every request at the configured server: the request's path (relative to
 * [PLACEHOLDER_BASE_URL]) is appended to the stored server URL, keeping its path prefix.
 */
@Singleton
class DynamicBaseUrlInterceptor @Inject constructor(
    @ApplicationContext private val context: Context
) : Interceptor {
    @Volatile
    private var serverUrl: HttpUrl? = null

    fun setServerUrl(url: String) {
        serverUrl = url.toHttpUrl()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val base = serverUrl
            ?: ServerConfigStore.getServerUrl(context)?.toHttpUrlOrNull()?.also { serverUrl = it }
            ?: return chain.proceed(request)
        val url = base.newBuilder()
            .addEncodedPathSegments(request.url.encodedPath.removePrefix("/"))
            .encodedQuery(request.url.encodedQuery)
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }

    companion object {
        /** Base URL given to Retrofit; replaced by the stored server URL on every request. */
        const val PLACEHOLDER_BASE_URL = "http://localhost/"
    }
}
