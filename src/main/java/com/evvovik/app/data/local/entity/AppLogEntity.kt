/*
 * One app_logs row; isSent and createdAt have defaults, so a new entry starts unsent and is
 * stamped when constructed.
 */
package com.evvovik.app.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "app_logs")
data class AppLogEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val timestamp: Long,
    val level: String,
    val tag: String,
    val message: String,
    val isSent: Boolean = false,
    val createdAt: Long = System.currentTimeMillis()
)
