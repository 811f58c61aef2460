/*
 * One recorded location fix with battery, charging and signal readings; id 0 is replaced by a
 * generated key and isSent stays false until markAsSent flags it.
 */
package com.evvovik.app.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "location_points")
data class LocationPointEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val latitude: Double,
    val longitude: Double,
    val timestamp: Long,
    val speed: Float,
    val bearing: Float,
    val accuracy: Float,
    val batteryLevel: Int,
    val isCharging: Boolean,
    val signalStrength: Int,
    val deviceId: String,
    val isSent: Boolean = false,
    val createdAt: Long = System.currentTimeMillis()
)
