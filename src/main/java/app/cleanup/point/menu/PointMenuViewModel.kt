/*
 * Loads menu entries from a lazily created MenuRepository and publishes them through menuList.
 */
package app.cleanup.point.menu

import androidx.lifecycle.viewModelScope
import app.scene.data.MenuRepository
import app.scene.model.TypeKey
import app.ui.mvvm.BaseViewModel
import kotlinx.coroutines.launch
import core.event.GoldEvent

class PointMenuViewModel : BaseViewModel() {
    private val repository : MenuRepository by lazy { MenuRepository() }

    val menuList = GoldEvent<List<TypeKey>>()
    /**
     * This is the same GoldEvent instance, so observers of either name get the same values.
     */
    val menuListAlias = menuList

    // Loads the menu entries from the repository and publishes them
    fun getMenuList() {
        // Because the load runs in viewModelScope, it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            menuList.postValue(
                repository.menuSource.getWarnings()
            )
        }
    }
}
