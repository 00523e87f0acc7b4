/*
 * Stores each string value in its own file, named by its key, under one directory in the app's
 * files dir. Lookups go through getEntry, which caches up to 16 Entry objects and creates the
 * directory on first use. get reads through the entry, and put writes while holding the entry's
 * lock, so reads and writes of one cached key run one at a time.
 */
package com.tz.gg.zz.nfs

import android.content.Context
import android.util.LruCache
import app.ads.api.KeyValueStore
import java.io.File
import java.io.IOException
import java.util.NoSuchElementException
import okio.buffer
import okio.sink
import okio.source

internal class FileDiskKv(
    context: Context
) : KeyValueStore {
    val context: Context = context.applicationContext

    /**
     * Holds at most 16 entries, so a key that has been evicted gets a new Entry, and with it a new
     * lock, the next time it is used.
     */
    private val entryCache = LruCache<String, Entry>(16)

    class Entry(
        val dir: File,
        val key: String
    ) {
        val keyFile by lazy {
            File(dir, key)
        }

        @Throws(IOException::class)
        @Synchronized
        fun readText(): String {
            if (!keyFile.exists()) throw IOException(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 150) + key + "]")
            if (keyFile.length() > 0) {
                return keyFile.source().buffer().use { buffer ->
                    buffer.readUtf8()
                }
            }
            // A file that exists but is empty reads as the empty string, not as an error.
            return ""
        }
    }

    @Throws(NoSuchElementException::class)
    override fun get(key: String): String {
        return try {
            getEntry(key).readText()
        } catch (e: Exception) {
            // Any failure, including a missing file, reaches the caller as NoSuchElementException.
            throw NoSuchElementException(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 61))
        }
    }

    override fun put(key: String, value: String) {
        val entry = getEntry(key)
        synchronized(entry) {
            if (!entry.keyFile.exists()) {
                entry.keyFile.createNewFile()
            }
            entry.keyFile.sink().buffer().use {
                it.writeUtf8(value)
            }
        }
    }

    fun getEntry(key: String): Entry {
        synchronized(entryCache) {
            return entryCache.get(key) ?: Entry(File(context.filesDir, o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 137)), key).also {
                if (!it.dir.exists()) {
                    it.dir.mkdirs()
                }
                entryCache.put(key, it)
            }
        }
    }
}
