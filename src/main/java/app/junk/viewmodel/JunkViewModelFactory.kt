package app.junk.viewmodel

import androidx.lifecycle.ViewModel as o00o000O
import androidx.lifecycle.ViewModelProvider as oo0Oo00o

class JunkViewModelFactory : oo0Oo00o.Factory {
    override fun <T : o00o000O> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(JunkViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return JunkViewModel() as T
        }
        throw IllegalArgumentException(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 33))
    }
}
