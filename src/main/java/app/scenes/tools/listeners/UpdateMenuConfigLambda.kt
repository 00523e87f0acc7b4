/*
 * Saves the view model's current tools menu items through its repository.
 */
package app.scenes.tools.listeners

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * 保存设置
 */
fun ToolsViewModel.updateMenuConfig() {
    viewModelScope.launch {
        // If the data or its item list is null, nothing is saved.
        val newItems = toolsData.value?.items ?: return@launch
        repository.saveItems(newItems)
    }
}
