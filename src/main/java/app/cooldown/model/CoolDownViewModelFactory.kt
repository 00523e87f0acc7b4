package app.cooldown.model

import app.runtime.text.codec.impl.TextDecoder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CoolDownViewModelFactory : ViewModelProvider.Factory {
    /**
     * Builds CoolDownViewModel with no arguments for CoolDownViewModel or any supertype and throws
     * for other classes.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(CoolDownViewModel::class.java)) {
            throw IllegalArgumentException(TextDecoder.decode(byteArrayOf(), 168))
        }
        return CoolDownViewModel() as T
    }
}
