// STAND-IN for SQLCipher's net.zetetic.database.sqlcipher.SupportOpenHelperFactory
// (net.zetetic:sqlcipher-android). SQLCipher ships only Android native libraries, which the
// JVM under Robolectric cannot load, so this opens a plain (unencrypted) framework SQLite
// database instead. The passphrase is accepted and not used.
package net.zetetic.database.sqlcipher

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

class SupportOpenHelperFactory(@Suppress("UNUSED_PARAMETER") password: ByteArray) : SupportSQLiteOpenHelper.Factory {
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper =
        FrameworkSQLiteOpenHelperFactory().create(configuration)
}
