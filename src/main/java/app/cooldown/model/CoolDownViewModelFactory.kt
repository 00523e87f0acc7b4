package app.cooldown.model

import app.runtime.text.codec.impl.TextDecoder
import androidx.lifecycle.ViewModel as o00o000O
import androidx.lifecycle.ViewModelProvider as oo0Oo00o

class CoolDownViewModelFactory : oo0Oo00o.Factory {
    override fun <T : o00o000O> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(CoolDownViewModel::class.java)) {
            throw IllegalArgumentException(TextDecoder.decode(byteArrayOf(), 168))
        }
        return CoolDownViewModel() as T
    }
}
