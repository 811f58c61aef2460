package com.evvovik.app.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.evvovik.app.`data`.local.entity.LocationPointEntity
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class LocationPointDao_Impl(
  __db: RoomDatabase,
) : LocationPointDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfLocationPointEntity: EntityInsertAdapter<LocationPointEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfLocationPointEntity = object : EntityInsertAdapter<LocationPointEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `location_points` (`id`,`latitude`,`longitude`,`timestamp`,`speed`,`bearing`,`accuracy`,`batteryLevel`,`isCharging`,`signalStrength`,`deviceId`,`isSent`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: LocationPointEntity) {
        statement.bindLong(1, entity.id)
        statement.bindDouble(2, entity.latitude)
        statement.bindDouble(3, entity.longitude)
        statement.bindLong(4, entity.timestamp)
        statement.bindDouble(5, entity.speed.toDouble())
        statement.bindDouble(6, entity.bearing.toDouble())
        statement.bindDouble(7, entity.accuracy.toDouble())
        statement.bindLong(8, entity.batteryLevel.toLong())
        val _tmp: Int = if (entity.isCharging) 1 else 0
        statement.bindLong(9, _tmp.toLong())
        statement.bindLong(10, entity.signalStrength.toLong())
        statement.bindText(11, entity.deviceId)
        val _tmp_1: Int = if (entity.isSent) 1 else 0
        statement.bindLong(12, _tmp_1.toLong())
        statement.bindLong(13, entity.createdAt)
      }
    }
  }

  public override suspend fun insert(point: LocationPointEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfLocationPointEntity.insertAndReturnId(_connection, point)
    _result
  }

  public override suspend fun getUnsentPoints(limit: Int): List<LocationPointEntity> {
    val _sql: String = "SELECT * FROM location_points WHERE isSent = 0 ORDER BY timestamp ASC LIMIT ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, limit.toLong())
        val _result: MutableList<LocationPointEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(__entityStatementConverter_comEvvovikAppDataLocalEntityLocationPointEntity(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun markAsSent(ids: List<Long>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE location_points SET isSent = 1 WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteSentPoints() {
    val _sql: String = "DELETE FROM location_points WHERE isSent = 1"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteOlderThan(cutoffTimestamp: Long) {
    val _sql: String = "DELETE FROM location_points WHERE createdAt < ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, cutoffTimestamp)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getUnsentCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM location_points WHERE isSent = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        if (_stmt.step()) _stmt.getLong(0).toInt() else 0
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getLatestPoint(): LocationPointEntity? {
    val _sql: String = "SELECT * FROM location_points ORDER BY timestamp DESC LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        if (_stmt.step()) __entityStatementConverter_comEvvovikAppDataLocalEntityLocationPointEntity(_stmt) else null
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeUnsentCount(): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM location_points WHERE isSent = 0"
    return createFlow(__db, false, arrayOf("location_points")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        if (_stmt.step()) _stmt.getLong(0).toInt() else 0
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeLatestPoint(): Flow<LocationPointEntity?> {
    val _sql: String = "SELECT * FROM location_points ORDER BY timestamp DESC LIMIT 1"
    return createFlow(__db, false, arrayOf("location_points")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        if (_stmt.step()) __entityStatementConverter_comEvvovikAppDataLocalEntityLocationPointEntity(_stmt) else null
      } finally {
        _stmt.close()
      }
    }
  }

  private fun __entityStatementConverter_comEvvovikAppDataLocalEntityLocationPointEntity(statement: SQLiteStatement): LocationPointEntity {
    val _columnIndexOfId: Int = getColumnIndexOrThrow(statement, "id")
    val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(statement, "latitude")
    val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(statement, "longitude")
    val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(statement, "timestamp")
    val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(statement, "speed")
    val _columnIndexOfBearing: Int = getColumnIndexOrThrow(statement, "bearing")
    val _columnIndexOfAccuracy: Int = getColumnIndexOrThrow(statement, "accuracy")
    val _columnIndexOfBatteryLevel: Int = getColumnIndexOrThrow(statement, "batteryLevel")
    val _columnIndexOfIsCharging: Int = getColumnIndexOrThrow(statement, "isCharging")
    val _columnIndexOfSignalStrength: Int = getColumnIndexOrThrow(statement, "signalStrength")
    val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(statement, "deviceId")
    val _columnIndexOfIsSent: Int = getColumnIndexOrThrow(statement, "isSent")
    val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(statement, "createdAt")
    return LocationPointEntity(
      statement.getLong(_columnIndexOfId),
      statement.getDouble(_columnIndexOfLatitude),
      statement.getDouble(_columnIndexOfLongitude),
      statement.getLong(_columnIndexOfTimestamp),
      statement.getDouble(_columnIndexOfSpeed).toFloat(),
      statement.getDouble(_columnIndexOfBearing).toFloat(),
      statement.getDouble(_columnIndexOfAccuracy).toFloat(),
      statement.getLong(_columnIndexOfBatteryLevel).toInt(),
      statement.getLong(_columnIndexOfIsCharging).toInt() != 0,
      statement.getLong(_columnIndexOfSignalStrength).toInt(),
      statement.getText(_columnIndexOfDeviceId),
      statement.getLong(_columnIndexOfIsSent).toInt() != 0,
      statement.getLong(_columnIndexOfCreatedAt),
    )
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
