package com.magic.camera.face

import app.R

/** The face-effect lists' layouts, by the names their adapters use. */
object LayoutRes {
    @JvmField val magic_item_home = R.layout.magic_item_home
    @JvmField val magic_item_result = R.layout.magic_item_result
}

/** The face-effect list items' view ids. */
object IdRes {
    @JvmField val itemLottieView = R.id.magic_item_lottie_view
    @JvmField val itemImg = R.id.magic_item_img
    @JvmField val itemTv = R.id.magic_item_tv
}

/** The result list's item backgrounds: chosen and not. */
object DrawableRes {
    @JvmField val magic_camera_result_iv_sel_bg = R.drawable.magic_camera_result_iv_sel_bg
    @JvmField val magic_camera_result_iv_nor_bg = R.drawable.magic_camera_result_iv_nor_bg
}
