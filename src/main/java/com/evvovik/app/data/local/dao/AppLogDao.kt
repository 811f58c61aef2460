/*
 * Room access for the app_logs table as a send queue: rows go in unsent, are read oldest first in
 * capped batches, flagged sent by id, and later deleted either by that flag or by age.
 */
package com.evvovik.app.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.evvovik.app.data.local.entity.AppLogEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface AppLogDao {
    @Insert
    suspend fun insert(log: AppLogEntity): Long

    @Query("SELECT * FROM app_logs WHERE isSent = 0 ORDER BY timestamp ASC LIMIT :limit")
    suspend fun getUnsentLogs(limit: Int): List<AppLogEntity>

    @Query("UPDATE app_logs SET isSent = 1 WHERE id IN (:ids)")
    suspend fun markAsSent(ids: List<Long>)

    @Query("SELECT COUNT(*) FROM app_logs WHERE isSent = 0")
    suspend fun getUnsentCount(): Int

    /**
     * Age is measured on createdAt, the row's insert time, and removes rows whether sent or not.
     */
    @Query("DELETE FROM app_logs WHERE createdAt < :cutoffTimestamp")
    suspend fun deleteOlderThan(cutoffTimestamp: Long)

    @Query("DELETE FROM app_logs WHERE isSent = 1")
    suspend fun deleteSentLogs()

    @Query("SELECT COUNT(*) FROM app_logs WHERE isSent = 0")
    fun observeUnsentCount(): Flow<Int>
}
