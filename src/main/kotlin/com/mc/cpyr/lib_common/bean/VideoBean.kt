package com.mc.cpyr.lib_common.bean

import app.data.parcel.ParcelableRecord

/**
 * One wallpaper of the catalogue is the record that the list page makes of it (WallpaperListBuilder) and hands to the
 * detail page: its file address (path), title (username) and kind, picture or video (fragment).
 */
typealias VideoBean = ParcelableRecord

val VideoBean.url: String get() = path
val VideoBean.title: String get() = username
val VideoBean.type: String get() = fragment
