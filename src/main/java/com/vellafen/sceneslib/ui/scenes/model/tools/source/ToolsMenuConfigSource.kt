/*
 * Supplies the tools menu as an ItemRepository, with a fixed default list of eight items and a
 * mapping from each item's type code to its icon. loadItems builds a fresh list on each call, so
 * the menu order is the order of the adds. resolveIndex keys on the same codes that ToolsMenuItem
 * uses for titles.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.source

import com.vellafen.sceneslib.DrawableRes
import com.vellafen.sceneslib.ui.scenes.model.tools.menu.ToolsMenuItem
import app.torch.repository.ItemRepository
import stringcodec.shared.SharedDecoder

class ToolsMenuConfigSource : ItemRepository {

    companion object {
        init {
            // Decoded when the class is loaded; the result is not kept
            SharedDecoder.decode(byteArrayOf(), 5)
        }
    }

    /**
     * Any unrecognized type falls back to the weather icon, the same one as type 111.
     */
    override fun resolveIndex(type: Int): Int {
        return when (type) {
            111 -> DrawableRes.cleanup_icon_tools_weather
            211 -> DrawableRes.cleanup_icon_tools_calendar
            311 -> DrawableRes.cleanup_icon_tools_flow
            411 -> DrawableRes.cleanup_icon_tools_parameter
            511 -> DrawableRes.cleanup_icon_tools_flashlight_open
            611 -> DrawableRes.cleanup_icon_tools_font
            711 -> DrawableRes.cleanup_icon_tools_alarm
            811 -> DrawableRes.cleanup_icon_tools_album
            else -> DrawableRes.cleanup_icon_tools_weather
        }
    }

    override suspend fun saveItems(list: List<ToolsMenuItem>): Boolean {
        return false
    }

    override suspend fun loadItems(): List<ToolsMenuItem> {
        // Each item takes the constructor defaults (flags 0, raEnabled and update false) and
        // starts not visible.
        return mutableListOf<ToolsMenuItem>().also {
            it.add(ToolsMenuItem(111))
            it.add(ToolsMenuItem(211))
            it.add(ToolsMenuItem(311))
            it.add(ToolsMenuItem(411))
            it.add(ToolsMenuItem(511))
            it.add(ToolsMenuItem(611))
            it.add(ToolsMenuItem(711))
            it.add(ToolsMenuItem(811))
        }
    }

}
