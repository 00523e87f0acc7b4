/*
 * Loads the image at str into the host's main image view with Glide, without animation.
 */
package app.background.exit

import app.background.R
import com.bumptech.glide.Glide

internal suspend fun imageLoadCoroutine2(scope: ImageLoadHandleLambda, str: String) {
    with(Glide.with(scope.host).load(str).dontAnimate()) {
        // Using the current drawable as placeholder keeps the old picture visible until the new
        // one loads or the error image replaces it.
        placeholder(scope.host.getBinding().mainImage.drawable)
            .error(R.drawable.change_bg_img_fail_mid)
            .into(scope.host.getBinding().mainImage)
    }
}
