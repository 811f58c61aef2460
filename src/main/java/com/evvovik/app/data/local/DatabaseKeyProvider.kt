/*
 * Supplies the 32-byte database passphrase. It generates the passphrase once with SecureRandom and
 * keeps it Base64-encoded in an encrypted preferences file, so later calls get the same bytes. The
 * master key alias is fetched when the object is built, while the preferences file opens lazily on
 * first use.
 */
package com.evvovik.app.data.local

import android.content.Context

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

import dagger.hilt.android.qualifiers.ApplicationContext

import java.security.SecureRandom
import java.util.Base64

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Generates and stores the database encryption passphrase in EncryptedSharedPreferences.
 * Key storage is backed by Android Keystore (AES-256-GCM).
 */
@Singleton
class DatabaseKeyProvider @Inject constructor(
    @ApplicationContext private val context: Context
) {
    private val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

    private val encryptedPrefs by lazy {
        EncryptedSharedPreferences.create(
            "db_key_prefs",
            masterKeyAlias,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    fun getOrCreateDatabaseKey(): ByteArray {
        val existing = encryptedPrefs.getString(KEY_DB_PASSPHRASE, null)
        if (existing != null) {
            // Decoding the stored string gives back the exact bytes first generated, so the
            // database key stays the same across launches.
            return Base64.getDecoder().decode(existing)
        }

        // Generate a new 256-bit key
        val passphrase = ByteArray(32)
        SecureRandom().nextBytes(passphrase)

        encryptedPrefs.edit()
            .putString(KEY_DB_PASSPHRASE, Base64.getEncoder().encodeToString(passphrase))
            .apply()

        return passphrase
    }

    companion object {
        private const val KEY_DB_PASSPHRASE = "db_passphrase"
    }
}
