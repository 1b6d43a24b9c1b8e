// Stand-in for Tencent MMKV: a small key-value store kept in one properties file under the app's files dir.
package com.tencent.mmkv

import android.content.Context
import java.io.File
import java.util.Properties

class MMKV private constructor(private val file: File) {
    private val values = Properties().apply { if (file.exists()) file.inputStream().use { load(it) } }

    fun getInt(key: String, defaultValue: Int): Int = values.getProperty(key)?.toIntOrNull() ?: defaultValue

    fun getLong(key: String, defaultValue: Long): Long = values.getProperty(key)?.toLongOrNull() ?: defaultValue

    fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        values.getProperty(key)?.toBooleanStrictOrNull() ?: defaultValue

    fun getString(key: String, defaultValue: String?): String? = values.getProperty(key) ?: defaultValue

    fun putInt(key: String, value: Int): MMKV = put(key, value.toString())

    fun putLong(key: String, value: Long): MMKV = put(key, value.toString())

    fun putBoolean(key: String, value: Boolean): MMKV = put(key, value.toString())

    fun putString(key: String, value: String?): MMKV = put(key, value)

    @Synchronized
    private fun put(key: String, value: String?): MMKV {
        if (value == null) values.remove(key) else values.setProperty(key, value)
        // Each put rewrites the whole properties file, where MMKV appends to a memory-mapped file.
        file.outputStream().use { values.store(it, null) }
        return this
    }

    companion object {
        private var rootDir: File? = null
        /**
         * Backs defaultMMKV; MMKV's own defaultMMKV throws IllegalStateException before
         * initialize, where this stub returns null.
         */
        private var defaultInstance: MMKV? = null

        /** Sets the store's folder under the app's files dir; returns its path. */
        @JvmStatic
        @Synchronized
        fun initialize(context: Context): String {
            val dir = File(context.filesDir, "mmkv").apply { mkdirs() }
            if (dir != rootDir) defaultInstance = null
            rootDir = dir
            return dir.path
        }

        /** The shared store, or null before initialize. */
        @JvmStatic
        @Synchronized
        fun defaultMMKV(): MMKV? =
            defaultInstance ?: rootDir?.let { MMKV(File(it, "mmkv.default")).also { m -> defaultInstance = m } }
    }
}
