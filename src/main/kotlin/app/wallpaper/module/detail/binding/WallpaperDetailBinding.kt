package app.wallpaper.module.detail.binding

/** The detail page's binding under the name its play-image action casts to. */
typealias WallpaperDetailBinding = com.mc.cpyr.module_wallpaper.databinding.WallpaperFragmentDetailBinding
