/*
 * Room access that records each device id once and looks its row up by that id.
 */
package com.evvovik.app.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evvovik.app.data.local.entity.DeviceRegistrationEntity

@Dao
interface DeviceRegistrationDao {
    /**
     * With the unique deviceId index, IGNORE leaves the first row untouched when the same id is
     * inserted again.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(registration: DeviceRegistrationEntity)

    @Query("SELECT * FROM device_registration WHERE deviceId = :deviceId LIMIT 1")
    suspend fun getByDeviceId(deviceId: String): DeviceRegistrationEntity?
}
