package app.wallpaper.dialog

/** The tip dialog that the wallpaper set/apply click actions act on. */
class CountdownHolder(val dialog: WallpaperTipDialog)
