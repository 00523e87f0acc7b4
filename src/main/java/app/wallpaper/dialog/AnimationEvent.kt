package app.wallpaper.dialog

/** The dialog that the tip dialog shows once the wallpaper is set: the animation dialog. */
typealias AnimationEvent = WallpaperDialogFragment
