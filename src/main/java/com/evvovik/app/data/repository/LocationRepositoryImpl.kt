package com.evvovik.app.data.repository

import com.evvovik.app.data.local.dao.LocationPointDao
import com.evvovik.app.data.local.entity.LocationPointEntity
import com.evvovik.app.data.remote.api.LocationApi
import com.evvovik.app.data.remote.dto.LocationBatchRequest
import com.evvovik.app.data.remote.dto.LocationPointDto
import kotlinx.coroutines.flow.Flow
import retrofit2.HttpException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocationRepositoryImpl @Inject constructor(
    private val dao: LocationPointDao,
    private val api: LocationApi
) : LocationRepository {

    override suspend fun saveLocationPoint(point: LocationPointEntity) {
        dao.insert(point)
    }

    override suspend fun getUnsentPoints(limit: Int): List<LocationPointEntity> {
        return dao.getUnsentPoints(limit)
    }

    override suspend fun getUnsentCount(): Int {
        return dao.getUnsentCount()
    }

    override suspend fun markAsSent(ids: List<Long>) {
        dao.markAsSent(ids)
    }

    override suspend fun sendBatch(points: List<LocationPointEntity>): Result<Int> {
        return try {
            val dtos = points.map { it.toDto() }
            val response = api.sendLocationBatch(
                "api/locations/batch",
                LocationBatchRequest(dtos)
            )
            if (response.isSuccessful) {
                val batchResponse = response.body()
                Result.success(batchResponse?.accepted ?: points.size)
            } else {
                Result.failure(HttpException(response))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun pruneOldData(retentionDays: Int) {
        val cutoff = System.currentTimeMillis() - retentionDays.toLong() * 24 * 60 * 60 * 1000L
        dao.deleteOlderThan(cutoff)
    }

    override suspend fun deleteSentPoints() {
        dao.deleteSentPoints()
    }

    override suspend fun getLatestPoint(): LocationPointEntity? {
        return dao.getLatestPoint()
    }

    override fun observeLatestPoint(): Flow<LocationPointEntity?> {
        return dao.observeLatestPoint()
    }

    override fun observeUnsentCount(): Flow<Int> {
        return dao.observeUnsentCount()
    }

    private fun LocationPointEntity.toDto() = LocationPointDto(
        latitude = latitude,
        longitude = longitude,
        timestamp = timestamp,
        speed = speed,
        bearing = bearing,
        accuracy = accuracy,
        batteryLevel = batteryLevel,
        isCharging = isCharging,
        signalStrength = signalStrength,
        deviceId = deviceId
    )
}
