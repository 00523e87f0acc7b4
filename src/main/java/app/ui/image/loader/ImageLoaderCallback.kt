/*
 * Pair of image callbacks taking a target ImageView, source data and four int bounds, each
 * returning Boolean.
 */
package app.ui.image.loader

import android.widget.ImageView

interface ImageLoaderCallback {
    fun onFailed(image: ImageView, data: Any, left: Int, top: Int, right: Int, bottom: Int): Boolean

    fun onLoaded(image: ImageView, data: Any, left: Int, top: Int, right: Int, bottom: Int): Boolean
}
