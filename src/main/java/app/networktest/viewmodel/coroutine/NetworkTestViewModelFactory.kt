/*
 * Builds NetworkTestViewModel instances for a ViewModelProvider and rejects any other class.
 */
package app.networktest.viewmodel.coroutine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class NetworkTestViewModelFactory() : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(viewModelClass: Class<T>): T {
        // Passes for NetworkTestViewModel or any supertype, such as ViewModel itself.
        if (viewModelClass.isAssignableFrom(NetworkTestViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return NetworkTestViewModel() as T
        }
        throw IllegalArgumentException(
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 85)
        )
    }
}
