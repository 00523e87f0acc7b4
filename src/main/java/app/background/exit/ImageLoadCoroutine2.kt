package app.background.exit

import app.background.R
import com.bumptech.glide.Glide

internal suspend fun imageLoadCoroutine2(scope: ImageLoadHandleLambda, str: String) {
    with(Glide.with(scope.host).load(str).ooOOoOo0()) {
        oO0O0ooo(scope.host.getBinding().module.drawable)
            .oO00ooOO(R.drawable.change_bg_img_fail_mid)
            .into(scope.host.getBinding().module)
    }
}
