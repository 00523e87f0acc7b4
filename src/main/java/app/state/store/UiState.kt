/*
 * A ViewModel holding the screen state in GoldEvent holders and plain maps. Selection changes go
 * through setItemChecked, which updates checkedItems and then posts that same map object to
 * checkedItemsState. Writing to checkedItems directly sends no notification.
 */
package app.state.store

import app.state.entry.AppEntry
import app.ui.pager.AppManagerAdapter
import core.event.GoldEvent
import androidx.lifecycle.ViewModel
import java.math.BigDecimal

class UiState : ViewModel() {
    /**
     * Starts at zero as a BigDecimal.
     */
    var totalSize = GoldEvent(BigDecimal(0L))

    // 手动选择列表
    val checkedItems : MutableMap<Int, Boolean> = mutableMapOf()

    // checkedItems 变化后通过它通知
    var checkedItemsState = GoldEvent<MutableMap<Int, Boolean>>(mutableMapOf())

    // 更新选择项状态
    fun setItemChecked(key: Int, bool:Boolean){
        checkedItems[key] = bool
        // The map itself is posted, not a copy, so holders of the value see any later mutation.
        checkedItemsState.postValue(checkedItems)
    }

    var itemDetails: MutableMap<Int, AppManagerAdapter> = mutableMapOf()

    val selectedNames: MutableMap<String, Boolean> = mutableMapOf()

    var selectedKeys = GoldEvent<MutableSet<AppEntry>>(mutableSetOf())

    var isLoading = GoldEvent(false)

    var searchQuery = GoldEvent<String>("")

    var title = GoldEvent<String>("")
}
