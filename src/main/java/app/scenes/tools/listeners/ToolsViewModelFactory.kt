/*
 * Creates ToolsViewModel with a ToolsMenuConfigSource as its repository, and rejects any other
 * requested class.
 */
package app.scenes.tools.listeners

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vellafen.sceneslib.ui.scenes.model.tools.source.ToolsMenuConfigSource as DefaultItemRepository

class ToolsViewModelFactory : ViewModelProvider.Factory {


    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The unchecked cast to T relies on this check.
        if (modelClass.isAssignableFrom(ToolsViewModel::class.java)) {
            return ToolsViewModel(
                DefaultItemRepository()
            ) as T
        }
        throw IllegalArgumentException(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 78))
    }
}
