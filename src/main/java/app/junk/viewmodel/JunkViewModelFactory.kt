package app.junk.viewmodel

import oO00ooOO.oO0O0ooo.o00o000O
import oO00ooOO.oO0O0ooo.oo0Oo00o

class JunkViewModelFactory : oo0Oo00o.o00oO0o {
    override fun <T : o00o000O> o0000(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(JunkViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return JunkViewModel() as T
        }
        throw IllegalArgumentException(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 33))
    }
}
