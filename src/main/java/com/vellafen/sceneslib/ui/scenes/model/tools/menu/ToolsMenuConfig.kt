/*
 * Holds a nullable, reassignable list of tools menu items.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.menu

data class ToolsMenuConfig(var items: List<ToolsMenuItem>?)
