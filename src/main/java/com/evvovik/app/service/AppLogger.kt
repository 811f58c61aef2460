package com.evvovik.app.service

import android.util.Log
import com.evvovik.app.data.local.dao.AppLogDao
import com.evvovik.app.data.local.entity.AppLogEntity
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Writes each entry to Logcat and stores it in the app_logs table (off the caller's thread),
 * from where LogSyncManager sends it to the server.
 */
@Singleton
class AppLogger @Inject constructor(
    private val appLogDao: AppLogDao
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun debug(tag: String, message: String) = log(Log.DEBUG, "DEBUG", tag, message)
    fun info(tag: String, message: String) = log(Log.INFO, "INFO", tag, message)
    fun warn(tag: String, message: String) = log(Log.WARN, "WARN", tag, message)
    fun error(tag: String, message: String) = log(Log.ERROR, "ERROR", tag, message)

    private fun log(priority: Int, level: String, tag: String, message: String) {
        Log.println(priority, tag, message)
        val entry = AppLogEntity(timestamp = System.currentTimeMillis(), level = level, tag = tag, message = message)
        scope.launch {
            runCatching { appLogDao.insert(entry) }
                .onFailure { Log.e("AppLogger", "Could not store log entry", it) }
        }
    }
}
