/*
 * Lets a ViewModelProvider create JunkDetailViewModel instances; any other requested class is
 * rejected with IllegalArgumentException.
 */
package app.junk.adapter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class JunkDetailViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(JunkDetailViewModel::class.java)) {
            // The cast holds because the isAssignableFrom check above passed.
            @Suppress("UNCHECKED_CAST")
            return JunkDetailViewModel() as T
        }
        throw IllegalArgumentException(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 12))
    }
}
