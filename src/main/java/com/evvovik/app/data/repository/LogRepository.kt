package com.evvovik.app.data.repository

import com.evvovik.app.data.local.entity.AppLogEntity
import kotlinx.coroutines.flow.Flow

interface LogRepository {
    suspend fun insertLog(log: AppLogEntity)
    suspend fun getUnsentLogs(limit: Int): List<AppLogEntity>
    suspend fun markAsSent(ids: List<Long>)
    suspend fun sendBatch(logs: List<AppLogEntity>): Result<Int>
    suspend fun deleteSentLogs()
    suspend fun pruneOldLogs(retentionDays: Int)
    fun observeUnsentCount(): Flow<Int>
}
