package com.evvovik.app.service

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import com.evvovik.app.data.remote.DynamicBaseUrlInterceptor
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads a newer APK from the configured server and hands it to the system installer.
 */
class UpdateManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val okHttpClient: OkHttpClient,
    private val appLogger: AppLogger,
    private val networkChecker: NetworkChecker
) {
    companion object {
        private const val TAG = "UpdateManager"
        private const val ACTION_INSTALL_STATUS = "com.evvovik.app.INSTALL_STATUS"
    }

    suspend fun checkAndUpdate(latestVersionCode: Int, apkDownloadPath: String?) = withContext(Dispatchers.IO) {
        val installed = context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode
        if (latestVersionCode <= installed || apkDownloadPath.isNullOrBlank() ||
            !networkChecker.isNetworkAvailable()
        ) return@withContext
        appLogger.info(TAG, "Update available: $installed -> $latestVersionCode")
        try {
            val apk = File(context.cacheDir, "update.apk")
            val url = DynamicBaseUrlInterceptor.PLACEHOLDER_BASE_URL.toHttpUrl().resolve(apkDownloadPath)!!
            okHttpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                apk.outputStream().use { response.body!!.byteStream().copyTo(it) }
            }
            install(apk)
        } catch (e: Exception) {
            appLogger.error(TAG, "Update failed: ${e.message}")
        }
    }

    private fun install(apk: File) {
        val installer = context.packageManager.packageInstaller
        val params = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)
        val sessionId = installer.createSession(params)
        installer.openSession(sessionId).use { session ->
            session.openWrite("update.apk", 0, apk.length()).use { out ->
                apk.inputStream().use { it.copyTo(out) }
                session.fsync(out)
            }
            val statusIntent = Intent(ACTION_INSTALL_STATUS).setPackage(context.packageName)
            val pendingIntent = PendingIntent.getBroadcast(
                context, sessionId, statusIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
            session.commit(pendingIntent.intentSender)
        }
        appLogger.info(TAG, "Update handed to the installer")
    }
}
