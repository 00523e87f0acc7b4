/*
 * Keeps a lazily created singleton around the default MMKV store and reads and writes a start
 * time, a last-show time, a last-ad time and a first-run flag under fixed keys.
 */
package app.storage2

import com.tencent.mmkv.MMKV

class MmkvStore {
    /**
     * MMKV has to be initialized before the first getInstance call, because this opens the default
     * store at construction.
     */
    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        private val instanceLazy =
            lazy { MmkvStore() }

        fun getInstance(): MmkvStore  = instanceLazy.value
    }

    /**
     * Returns 0 when no start time has been stored.
     */
    fun getStartTime(): Long  = mmkv.decodeLong(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 222), 0)

    fun setStartTime(startAt: Long){
        mmkv.encode(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 68), startAt)
    }

    fun setLastShowTime(lastShowAt: Long){
        mmkv.encode(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 69), lastShowAt)
    }

    fun isFirstRun(): Boolean {
        // Returns false when the key has never been written.
        return mmkv.decodeBool(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 124), false)
    }

    fun setLastAdTime(lastAdAt : Long){
        mmkv.encode(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 56), lastAdAt)
    }

    /**
     * Returns 0 when no ad time has been stored.
     */
    fun getLastAdTime(): Long  = mmkv.decodeLong(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 94), 0)
}
