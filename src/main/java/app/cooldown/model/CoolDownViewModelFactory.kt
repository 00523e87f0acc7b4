package app.cooldown.model

import app.runtime.text.codec.impl.TextDecoder
import oO00ooOO.oO0O0ooo.o00o000O
import oO00ooOO.oO0O0ooo.oo0Oo00o

class CoolDownViewModelFactory : oo0Oo00o.o00oO0o {
    override fun <T : o00o000O> o0000(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(CoolDownViewModel::class.java)) {
            throw IllegalArgumentException(TextDecoder.decode(byteArrayOf(), 168))
        }
        return CoolDownViewModel() as T
    }
}
