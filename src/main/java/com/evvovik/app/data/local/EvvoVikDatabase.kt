/*
 * Declares the database as a RoomDatabase that hands out three data access objects: location
 * points, device registrations and app logs.
 */
package com.evvovik.app.data.local

import androidx.room.RoomDatabase

import com.evvovik.app.data.local.dao.AppLogDao
import com.evvovik.app.data.local.dao.DeviceRegistrationDao
import com.evvovik.app.data.local.dao.LocationPointDao

abstract class EvvoVikDatabase : RoomDatabase() {
    abstract fun locationPointDao(): LocationPointDao
    abstract fun deviceRegistrationDao(): DeviceRegistrationDao
    abstract fun appLogDao(): AppLogDao
}
