package app.camera.facecapture

import app.R

/** The change-background model marks (man, woman), by the names the picture adapter uses. */
object DrawableIds {
    @JvmField val change_bg_model_man = R.drawable.change_bg_model_man
    @JvmField val change_bg_model_woman = R.drawable.change_bg_model_woman
}
