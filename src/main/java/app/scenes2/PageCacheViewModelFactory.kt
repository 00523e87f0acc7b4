/*
 * Returns a new PageCacheViewModel whatever class is requested, using an unchecked cast to T.
 */
package app.scenes2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PageCacheViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return PageCacheViewModel() as T
    }
}
