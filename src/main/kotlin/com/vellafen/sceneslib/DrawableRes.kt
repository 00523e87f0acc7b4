/*
 * Gathers the tool menu's icon ids from this module's resource class into one object, so a config
 * can name them by property. Without @JvmField, Java callers read them through getters.
 */
package com.vellafen.sceneslib

/** The tool menu's icons, by the names ToolsMenuConfigSource gives them. */
object DrawableRes {
    val cleanup_icon_tools_weather = R.drawable.cleanup_icon_tools_weather
    val cleanup_icon_tools_calendar = R.drawable.cleanup_icon_tools_calendar
    val cleanup_icon_tools_flow = R.drawable.cleanup_icon_tools_flow
    val cleanup_icon_tools_parameter = R.drawable.cleanup_icon_tools_parameter
    val cleanup_icon_tools_flashlight_open = R.drawable.cleanup_icon_tools_flashlight_open
    val cleanup_icon_tools_font = R.drawable.cleanup_icon_tools_font
    val cleanup_icon_tools_alarm = R.drawable.cleanup_icon_tools_alarm
    val cleanup_icon_tools_album = R.drawable.cleanup_icon_tools_album
}
