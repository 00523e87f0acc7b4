package app.flow.fragment.factory

import app.util.text.codec.internal.decoder.StringDecoder
import oO00ooOO.oO0O0ooo.o00o000O
import oO00ooOO.oO0O0ooo.oo0Oo00o

/**
 * PlaqueViewModel 的 ViewModelFactory。
 */
class PlaqueViewModelFactory : oo0Oo00o.o00oO0o {
    @Suppress("unchecked_cast")
    override fun <T : o00o000O> o0000(c: Class<T>): T {
        if (c.isAssignableFrom(PlaqueViewModel::class.java)) {
            return PlaqueViewModel() as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(
        ), 142))
    }
}
