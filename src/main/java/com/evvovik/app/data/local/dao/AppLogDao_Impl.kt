package com.evvovik.app.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.evvovik.app.`data`.local.entity.AppLogEntity
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class AppLogDao_Impl(
  __db: RoomDatabase,
) : AppLogDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfAppLogEntity: EntityInsertAdapter<AppLogEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfAppLogEntity = object : EntityInsertAdapter<AppLogEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `app_logs` (`id`,`timestamp`,`level`,`tag`,`message`,`isSent`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AppLogEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.timestamp)
        statement.bindText(3, entity.level)
        statement.bindText(4, entity.tag)
        statement.bindText(5, entity.message)
        val _tmp: Int = if (entity.isSent) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        statement.bindLong(7, entity.createdAt)
      }
    }
  }

  public override suspend fun insert(log: AppLogEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfAppLogEntity.insertAndReturnId(_connection, log)
    _result
  }

  public override suspend fun getUnsentLogs(limit: Int): List<AppLogEntity> {
    val _sql: String = "SELECT * FROM app_logs WHERE isSent = 0 ORDER BY timestamp ASC LIMIT ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
        val _columnIndexOfTag: Int = getColumnIndexOrThrow(_stmt, "tag")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _columnIndexOfIsSent: Int = getColumnIndexOrThrow(_stmt, "isSent")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _result: MutableList<AppLogEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(AppLogEntity(
            _stmt.getLong(_columnIndexOfId),
            _stmt.getLong(_columnIndexOfTimestamp),
            _stmt.getText(_columnIndexOfLevel),
            _stmt.getText(_columnIndexOfTag),
            _stmt.getText(_columnIndexOfMessage),
            _stmt.getLong(_columnIndexOfIsSent).toInt() != 0,
            _stmt.getLong(_columnIndexOfCreatedAt),
          ))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun markAsSent(ids: List<Long>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE app_logs SET isSent = 1 WHERE id IN (")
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

  public override suspend fun getUnsentCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM app_logs WHERE isSent = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        if (_stmt.step()) _stmt.getLong(0).toInt() else 0
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteOlderThan(cutoffTimestamp: Long) {
    val _sql: String = "DELETE FROM app_logs WHERE createdAt < ?"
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

  public override suspend fun deleteSentLogs() {
    val _sql: String = "DELETE FROM app_logs WHERE isSent = 1"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeUnsentCount(): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM app_logs WHERE isSent = 0"
    return createFlow(__db, false, arrayOf("app_logs")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        if (_stmt.step()) _stmt.getLong(0).toInt() else 0
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
