package app.glide

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

/** The app's image-load settings: [DEFAULT] cross-fades a loaded picture in over its placeholder. */
object ImageLoadDefaults {
    @JvmField
    val DEFAULT: DrawableCrossFadeFactory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
}
