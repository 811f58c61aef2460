/*
 * One row per device id, enforced by the unique index; id 0 lets Room generate the key and
 * firstSeenTimestamp defaults to construction time.
 */
package com.evvovik.app.data.local.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "device_registration",
    indices = [Index(value = ["deviceId"], unique = true)]
)
data class DeviceRegistrationEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val deviceId: String,
    val firstSeenTimestamp: Long = System.currentTimeMillis()
)
