/*
 * Implements DeviceRegistrationDao over a RoomDatabase. The insert adapter is built once in init
 * and binds entity fields for each write. getByDeviceId prepares its SELECT on every call, maps at
 * most one row to an entity and always closes the statement. Both methods run their work through
 * performSuspending on the same database.
 */
package com.evvovik.app.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.evvovik.app.data.local.entity.DeviceRegistrationEntity
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class DeviceRegistrationDao_Impl(
  __db: RoomDatabase,
) : DeviceRegistrationDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfDeviceRegistrationEntity: EntityInsertAdapter<DeviceRegistrationEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfDeviceRegistrationEntity = object : EntityInsertAdapter<DeviceRegistrationEntity>() {
      // nullif(?, 0) turns the default id of 0 into NULL so SQLite assigns a new key; OR IGNORE
      // skips a row whose deviceId already exists.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `device_registration` (`id`,`deviceId`,`firstSeenTimestamp`) VALUES (nullif(?, 0),?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DeviceRegistrationEntity) {
        // Placeholders are 1-based and follow the column list order: id, deviceId,
        // firstSeenTimestamp.
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.deviceId)
        statement.bindLong(3, entity.firstSeenTimestamp)
      }
    }
  }

  /**
   * The flags request a writable connection inside a transaction, while the read below asks for a
   * read-only one without a transaction.
   */
  public override suspend fun insert(registration: DeviceRegistrationEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDeviceRegistrationEntity.insert(_connection, registration)
  }

  public override suspend fun getByDeviceId(deviceId: String): DeviceRegistrationEntity? {
    val _sql: String = "SELECT * FROM device_registration WHERE deviceId = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, deviceId)
        // Indexes are resolved by column name, so SELECT * maps correctly whatever the column
        // order; a missing column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfFirstSeenTimestamp: Int = getColumnIndexOrThrow(_stmt, "firstSeenTimestamp")
        val _result: DeviceRegistrationEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpFirstSeenTimestamp: Long
          _tmpFirstSeenTimestamp = _stmt.getLong(_columnIndexOfFirstSeenTimestamp)
          _result = DeviceRegistrationEntity(_tmpId,_tmpDeviceId,_tmpFirstSeenTimestamp)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
