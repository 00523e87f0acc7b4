/*
 * Lets a ViewModelProvider create PlaqueViewModel with no constructor arguments, and any other
 * requested class makes create throw IllegalArgumentException.
 */
package app.flow.fragment.factory

import app.util.text.codec.internal.decoder.StringDecoder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * PlaqueViewModel 的 ViewModelFactory。
 */
class PlaqueViewModelFactory : ViewModelProvider.Factory {
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(c: Class<T>): T {
        // isAssignableFrom also passes when ViewModel itself or another supertype of
        // PlaqueViewModel is requested.
        if (c.isAssignableFrom(PlaqueViewModel::class.java)) {
            return PlaqueViewModel() as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(
        ), 142))
    }
}
