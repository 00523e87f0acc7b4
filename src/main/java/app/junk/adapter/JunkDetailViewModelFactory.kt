package app.junk.adapter

import oO00ooOO.oO0O0ooo.o00o000O
import oO00ooOO.oO0O0ooo.oo0Oo00o

class JunkDetailViewModelFactory : oo0Oo00o.o00oO0o {
    override fun <T : o00o000O> o0000(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(JunkDetailViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return JunkDetailViewModel() as T
        }
        throw IllegalArgumentException(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 12))
    }
}
