/*
 * Checks FileDiskKv, a string store kept in files under the application. A second put for a key
 * replaces the first, a new instance on the same context reads the same value back, and get on an
 * absent key throws NoSuchElementException rather than returning null.
 */
package com.tz.gg.zz.nfs

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FileDiskKvTest {

    @Test
    fun valuesAreKeptOnDiskAndAMissingKeyIsNoSuchElement() {
        val store = FileDiskKv(RuntimeEnvironment.getApplication())
        store.put("feed", "first")
        store.put("feed", "second")
        assertEquals("second", store.get("feed"))
        // a new store reads the same files
        assertEquals("second", FileDiskKv(RuntimeEnvironment.getApplication()).get("feed"))
        assertThrows(NoSuchElementException::class.java) { store.get("missing") }
    }
}
