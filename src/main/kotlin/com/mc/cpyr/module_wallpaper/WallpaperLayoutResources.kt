package com.mc.cpyr.module_wallpaper

import app.R

/** The wallpaper module's layouts, by the names its pages and dialogs use. */
object WallpaperLayoutResources {
    @JvmField val wallpaper_dialog_ani = R.layout.wallpaper_dialog_ani
    @JvmField val wallpaper_dialog_lock_screen_tip = R.layout.wallpaper_dialog_lock_screen_tip
    @JvmField val wallpaper_popup_window_img_info = R.layout.wallpaper_popup_window_img_info
}
