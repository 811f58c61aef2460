package com.evvovik.app.data.repository

import com.evvovik.app.data.local.entity.LocationPointEntity
import kotlinx.coroutines.flow.Flow

interface LocationRepository {
    suspend fun saveLocationPoint(point: LocationPointEntity)
    suspend fun getUnsentPoints(limit: Int): List<LocationPointEntity>
    suspend fun getUnsentCount(): Int
    suspend fun markAsSent(ids: List<Long>)
    suspend fun sendBatch(points: List<LocationPointEntity>): Result<Int>
    suspend fun pruneOldData(retentionDays: Int)
    suspend fun deleteSentPoints()
    suspend fun getLatestPoint(): LocationPointEntity?
    fun observeLatestPoint(): Flow<LocationPointEntity?>
    fun observeUnsentCount(): Flow<Int>
}
