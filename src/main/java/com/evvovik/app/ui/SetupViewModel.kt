package com.evvovik.app.ui

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.evvovik.app.config.ServerConfigStore
import com.evvovik.app.data.remote.DynamicBaseUrlInterceptor
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

@HiltViewModel
class SetupViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dynamicBaseUrlInterceptor: DynamicBaseUrlInterceptor
) : ViewModel() {
    var serverUrl by mutableStateOf("")
    var showError by mutableStateOf(false)
        private set

    /** Saves the entered URL when it is a valid http(s) URL; returns whether it was saved. */
    fun save(): Boolean {
        val url = serverUrl.trim()
        if (url.toHttpUrlOrNull() == null) {
            showError = true
            return false
        }
        ServerConfigStore.saveServerUrl(context, url)
        dynamicBaseUrlInterceptor.setServerUrl(url)
        showError = false
        return true
    }
}
