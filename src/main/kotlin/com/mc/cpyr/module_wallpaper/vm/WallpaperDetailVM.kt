package com.mc.cpyr.module_wallpaper.vm

import app.ui.mvvm.BaseViewModel

/** The wallpaper detail page's view model: the page's finish and loading events of its base. */
class WallpaperDetailVM : BaseViewModel()
