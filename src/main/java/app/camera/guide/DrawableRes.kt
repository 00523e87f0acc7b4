package app.camera.guide

import app.R

/** The pictures of the new-user guide, one for each face effect it offers. */
object DrawableRes {
    @JvmField val magic_camera_img_pop_bl = R.drawable.magic_camera_img_pop_bl
    @JvmField val magic_camera_img_pop_tn = R.drawable.magic_camera_img_pop_tn
    @JvmField val magic_camera_img_pop_mhl = R.drawable.magic_camera_img_pop_mhl
    @JvmField val magic_camera_img_pop_xbzh = R.drawable.magic_camera_img_pop_xbzh
}
