package com.evvovik.app.data.repository

import com.evvovik.app.data.local.dao.AppLogDao
import com.evvovik.app.data.local.entity.AppLogEntity
import com.evvovik.app.data.remote.api.LogApi
import com.evvovik.app.data.remote.dto.LogBatchRequest
import com.evvovik.app.data.remote.dto.LogEntryDto
import kotlinx.coroutines.flow.Flow
import retrofit2.HttpException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LogRepositoryImpl @Inject constructor(
    private val dao: AppLogDao,
    private val api: LogApi
) : LogRepository {

    override suspend fun insertLog(log: AppLogEntity) {
        dao.insert(log)
    }

    override suspend fun getUnsentLogs(limit: Int): List<AppLogEntity> {
        return dao.getUnsentLogs(limit)
    }

    override suspend fun markAsSent(ids: List<Long>) {
        dao.markAsSent(ids)
    }

    override suspend fun sendBatch(logs: List<AppLogEntity>): Result<Int> {
        return try {
            val entries = logs.map { it.toDto() }
            val response = api.sendLogBatch(
                "api/logs/batch",
                LogBatchRequest(entries = entries)
            )
            if (response.isSuccessful) {
                Result.success(response.body()?.accepted ?: logs.size)
            } else {
                Result.failure(HttpException(response))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun deleteSentLogs() {
        dao.deleteSentLogs()
    }

    override suspend fun pruneOldLogs(retentionDays: Int) {
        val cutoff = System.currentTimeMillis() - retentionDays.toLong() * 24 * 60 * 60 * 1000L
        dao.deleteOlderThan(cutoff)
    }

    override fun observeUnsentCount(): Flow<Int> {
        return dao.observeUnsentCount()
    }

    private fun AppLogEntity.toDto() = LogEntryDto(
        timestamp = timestamp,
        level = level,
        tag = tag,
        message = message
    )
}
