/*
 * Builds the home pages' shared view model for ViewModelProvider.
 */
package app.feature.common.home.page.shared.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the home pages' [HomeSharedViewModel]. */
class HomeSharedViewModelFactory : ViewModelProvider.Factory {
    /**
     * modelClass is ignored; any request gets a HomeSharedViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = HomeSharedViewModel() as T
}
