package app.flow.fragment.factory

import app.util.text.codec.internal.decoder.StringDecoder
import androidx.lifecycle.ViewModel as o00o000O
import androidx.lifecycle.ViewModelProvider as oo0Oo00o

/**
 * PlaqueViewModel 的 ViewModelFactory。
 */
class PlaqueViewModelFactory : oo0Oo00o.Factory {
    @Suppress("unchecked_cast")
    override fun <T : o00o000O> create(c: Class<T>): T {
        if (c.isAssignableFrom(PlaqueViewModel::class.java)) {
            return PlaqueViewModel() as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(
        ), 142))
    }
}
