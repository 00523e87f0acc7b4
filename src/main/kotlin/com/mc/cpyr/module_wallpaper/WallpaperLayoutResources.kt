/*
 * Copies the wallpaper layout ids from the app's resource class into one object under the same
 * names. @JvmField makes each one a static field that Java code reads directly, with no getter.
 */
package com.mc.cpyr.module_wallpaper

import app.R

/** The wallpaper module's layouts, by the names its pages and dialogs use. */
object WallpaperLayoutResources {
    @JvmField val wallpaper_dialog_ani = R.layout.wallpaper_dialog_ani
    @JvmField val wallpaper_dialog_lock_screen_tip = R.layout.wallpaper_dialog_lock_screen_tip
    @JvmField val wallpaper_fragment_detail = R.layout.wallpaper_fragment_detail
    @JvmField val wallpaper_fragment_main = R.layout.wallpaper_fragment_main
    @JvmField val wallpaper_fragment_tab = R.layout.wallpaper_fragment_tab
    @JvmField val wallpaper_layout_network_error = R.layout.wallpaper_layout_network_error
    @JvmField val wallpaper_popup_window_img_info = R.layout.wallpaper_popup_window_img_info
}
