/*
 * Creates SceneViewModel for a ViewModelProvider, giving it a new HomeRepository built over a new
 * HomeDataImpl.
 */
package app.cleanup.home.header

import app.clean.data.HomeRepository
import app.home.data.HomeDataImpl
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SceneViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches a request for a supertype such as ViewModel itself, which
        // then receives a SceneViewModel.
        if (modelClass.isAssignableFrom(SceneViewModel::class.java)) {
            return SceneViewModel(
                HomeRepository(
                    HomeDataImpl()
                )
            ) as T
        }
        throw IllegalArgumentException(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 53))
    }
}
