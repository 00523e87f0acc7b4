/*
 * Creates a MainViewModel when asked for that class or one of its supertypes; for any other class
 * it throws IllegalArgumentException, naming that class.
 */
package core.app.main.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the main screen's [MainViewModel]. */
class MainViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(MainViewModel::class.java)) {
            return MainViewModel() as T
        }
        throw IllegalArgumentException("Unknown view model: " + modelClass.name)
    }
}
