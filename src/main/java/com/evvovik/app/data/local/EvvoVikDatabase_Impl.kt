package com.evvovik.app.data.local

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import com.evvovik.app.data.local.dao.AppLogDao
import com.evvovik.app.data.local.dao.AppLogDao_Impl
import com.evvovik.app.data.local.dao.DeviceRegistrationDao
import com.evvovik.app.data.local.dao.DeviceRegistrationDao_Impl
import com.evvovik.app.data.local.dao.LocationPointDao
import com.evvovik.app.data.local.dao.LocationPointDao_Impl
import javax.annotation.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class EvvoVikDatabase_Impl : EvvoVikDatabase() {
  private val locationPointDaoLazy: Lazy<LocationPointDao> = lazy {
    LocationPointDao_Impl(this)
  }

  private val deviceRegistrationDaoLazy: Lazy<DeviceRegistrationDao> = lazy {
    DeviceRegistrationDao_Impl(this)
  }

  private val appLogDaoLazy: Lazy<AppLogDao> = lazy {
    AppLogDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(3,
        "9e7c529a74fddd458fa5c71c81d85b0c", "6780c45607a50b4b7e5a304925dda3ce") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `location_points` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `timestamp` INTEGER NOT NULL, `speed` REAL NOT NULL, `bearing` REAL NOT NULL, `accuracy` REAL NOT NULL, `batteryLevel` INTEGER NOT NULL, `isCharging` INTEGER NOT NULL, `signalStrength` INTEGER NOT NULL, `deviceId` TEXT NOT NULL, `isSent` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `device_registration` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceId` TEXT NOT NULL, `firstSeenTimestamp` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `app_logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `level` TEXT NOT NULL, `tag` TEXT NOT NULL, `message` TEXT NOT NULL, `isSent` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9e7c529a74fddd458fa5c71c81d85b0c')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `location_points`")
        connection.execSQL("DROP TABLE IF EXISTS `device_registration`")
        connection.execSQL("DROP TABLE IF EXISTS `app_logs`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection): Unit {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsLocationPoints: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsLocationPoints.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocationPoints.put("latitude", TableInfo.Column("latitude", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocationPoints.put("longitude", TableInfo.Column("longitude", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocationPoints.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocationPoints.put("speed", TableInfo.Column("speed", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocationPoints.put("bearing", TableInfo.Column("bearing", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocationPoints.put("accuracy", TableInfo.Column("accuracy", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocationPoints.put("batteryLevel", TableInfo.Column("batteryLevel", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocationPoints.put("isCharging", TableInfo.Column("isCharging", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocationPoints.put("signalStrength", TableInfo.Column("signalStrength", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocationPoints.put("deviceId", TableInfo.Column("deviceId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocationPoints.put("isSent", TableInfo.Column("isSent", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocationPoints.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLocationPoints: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLocationPoints: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoLocationPoints: TableInfo = TableInfo("location_points", _columnsLocationPoints,
            _foreignKeysLocationPoints, _indicesLocationPoints)
        val _existingLocationPoints: TableInfo = TableInfo.read(connection, "location_points")
        if (!_infoLocationPoints.equals(_existingLocationPoints)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |location_points(com.evvovik.app.data.local.entity.LocationPointEntity).
              | Expected:
              |""".trimMargin() + _infoLocationPoints + """
              |
              | Found:
              |""".trimMargin() + _existingLocationPoints)
        }
        val _columnsDeviceRegistration: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDeviceRegistration.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDeviceRegistration.put("deviceId", TableInfo.Column("deviceId", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDeviceRegistration.put("firstSeenTimestamp", TableInfo.Column("firstSeenTimestamp",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDeviceRegistration: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDeviceRegistration: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDeviceRegistration: TableInfo = TableInfo("device_registration",
            _columnsDeviceRegistration, _foreignKeysDeviceRegistration, _indicesDeviceRegistration)
        val _existingDeviceRegistration: TableInfo = TableInfo.read(connection,
            "device_registration")
        if (!_infoDeviceRegistration.equals(_existingDeviceRegistration)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |device_registration(com.evvovik.app.data.local.entity.DeviceRegistrationEntity).
              | Expected:
              |""".trimMargin() + _infoDeviceRegistration + """
              |
              | Found:
              |""".trimMargin() + _existingDeviceRegistration)
        }
        val _columnsAppLogs: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAppLogs.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAppLogs.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAppLogs.put("level", TableInfo.Column("level", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAppLogs.put("tag", TableInfo.Column("tag", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAppLogs.put("message", TableInfo.Column("message", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAppLogs.put("isSent", TableInfo.Column("isSent", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAppLogs.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAppLogs: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAppLogs: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAppLogs: TableInfo = TableInfo("app_logs", _columnsAppLogs, _foreignKeysAppLogs,
            _indicesAppLogs)
        val _existingAppLogs: TableInfo = TableInfo.read(connection, "app_logs")
        if (!_infoAppLogs.equals(_existingAppLogs)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |app_logs(com.evvovik.app.data.local.entity.AppLogEntity).
              | Expected:
              |""".trimMargin() + _infoAppLogs + """
              |
              | Found:
              |""".trimMargin() + _existingAppLogs)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, MutableSet<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "location_points",
        "device_registration", "app_logs")
  }

  public override fun clearAllTables() {
    super.performClear(false, "location_points", "device_registration", "app_logs")
  }

  protected override
      fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out Any>>> {
    val _typeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> = mutableMapOf()
    _typeConvertersMap.put(LocationPointDao::class, LocationPointDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DeviceRegistrationDao::class,
        DeviceRegistrationDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AppLogDao::class, AppLogDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun locationPointDao(): LocationPointDao = locationPointDaoLazy.value

  public override fun deviceRegistrationDao(): DeviceRegistrationDao = deviceRegistrationDaoLazy.value

  public override fun appLogDao(): AppLogDao = appLogDaoLazy.value
}
