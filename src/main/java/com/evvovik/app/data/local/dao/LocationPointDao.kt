/*
 * Room access for location_points as a send queue: points are inserted unsent, read oldest first
 * in capped batches, flagged sent by id and deleted by flag or by age, with one-shot and Flow
 * reads of the unsent count and newest point.
 */
package com.evvovik.app.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.evvovik.app.data.local.entity.LocationPointEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface LocationPointDao {
    @Insert
    suspend fun insert(point: LocationPointEntity): Long

    @Query("SELECT * FROM location_points WHERE isSent = 0 ORDER BY timestamp ASC LIMIT :limit")
    suspend fun getUnsentPoints(limit: Int): List<LocationPointEntity>

    @Query("UPDATE location_points SET isSent = 1 WHERE id IN (:ids)")
    suspend fun markAsSent(ids: List<Long>)

    @Query("DELETE FROM location_points WHERE isSent = 1")
    suspend fun deleteSentPoints()

    @Query("DELETE FROM location_points WHERE createdAt < :cutoffTimestamp")
    suspend fun deleteOlderThan(cutoffTimestamp: Long)

    @Query("SELECT COUNT(*) FROM location_points WHERE isSent = 0")
    suspend fun getUnsentCount(): Int

    /**
     * Newest by event timestamp across sent and unsent rows; null when the table is empty.
     */
    @Query("SELECT * FROM location_points ORDER BY timestamp DESC LIMIT 1")
    suspend fun getLatestPoint(): LocationPointEntity?

    @Query("SELECT COUNT(*) FROM location_points WHERE isSent = 0")
    fun observeUnsentCount(): Flow<Int>

    /**
     * The Flow emits again whenever location_points changes, so observers see each newly stored
     * point.
     */
    @Query("SELECT * FROM location_points ORDER BY timestamp DESC LIMIT 1")
    fun observeLatestPoint(): Flow<LocationPointEntity?>
}
