/*
 * Declares suspending load and save of ToolsMenuItem lists, plus a non-suspending index lookup.
 */
package app.torch.repository

import com.vellafen.sceneslib.ui.scenes.model.tools.menu.ToolsMenuItem

interface ItemRepository {
    suspend fun loadItems(): List<ToolsMenuItem>
    suspend fun saveItems(items: List<ToolsMenuItem>): Boolean
    fun resolveIndex(variant: Int): Int
}
