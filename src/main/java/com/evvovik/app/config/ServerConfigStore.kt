/*
 * Keeps the server URL in an encrypted preferences file and moves any value left in the older
 * plain file on first read. getServerUrl checks the encrypted file first, then the plain one. A
 * plain hit is written encrypted, the plain file is cleared, and the URL is returned. isConfigured
 * reuses that lookup, so it can itself trigger the move.
 */
package com.evvovik.app.config

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

/**
 * Stores server URL in EncryptedSharedPreferences.
 * When no encrypted URL exists, migrates any existing plain-text URL to encrypted storage.
 */
object ServerConfigStore {
    private const val PREFS_NAME = "server_config"
    private const val ENCRYPTED_PREFS_NAME = "server_config_encrypted"
    private const val KEY_SERVER_URL = "server_url"

    /**
     * Opens the encrypted preferences on every call, creating the Keystore master key first if it
     * does not exist yet.
     */
    private fun getEncryptedPrefs(context: Context): SharedPreferences {
        val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        return EncryptedSharedPreferences.create(
            ENCRYPTED_PREFS_NAME,
            masterKeyAlias,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    fun getServerUrl(context: Context): String? {
        // First try encrypted storage
        val encrypted = getEncryptedPrefs(context).getString(KEY_SERVER_URL, null)
        if (encrypted != null) return encrypted

        // Migration: check old plain-text storage
        val old = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val oldUrl = old.getString(KEY_SERVER_URL, null)
        if (oldUrl != null) {
            // Migrate to encrypted storage
            saveServerUrl(context, oldUrl)
            // clear() empties the whole old file, not only the URL key.
            old.edit().clear().apply()
            return oldUrl
        }
        return null
    }

    fun saveServerUrl(context: Context, url: String) {
        getEncryptedPrefs(context).edit().putString(KEY_SERVER_URL, url).apply()
    }

    fun isConfigured(context: Context): Boolean = getServerUrl(context) != null
}
