package app.junk.adapter

import androidx.lifecycle.ViewModel as o00o000O
import androidx.lifecycle.ViewModelProvider as oo0Oo00o

class JunkDetailViewModelFactory : oo0Oo00o.Factory {
    override fun <T : o00o000O> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(JunkDetailViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return JunkDetailViewModel() as T
        }
        throw IllegalArgumentException(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 12))
    }
}
