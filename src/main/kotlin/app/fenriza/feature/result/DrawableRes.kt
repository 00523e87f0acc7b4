/*
 * Exposes the result page's drawable ids as constants that Java and Kotlin callers read directly.
 */
package app.fenriza.feature.result

import app.R

/** The result page's preset pictures, one for each effect and age it offers. */
object DrawableRes {
    @JvmField val magic_camera_result_iv_nor_bg = R.drawable.magic_camera_result_iv_nor_bg
    @JvmField val magic_camera_result_age_80 = R.drawable.magic_camera_result_age_80
    @JvmField val magic_camera_result_age_70 = R.drawable.magic_camera_result_age_70
    @JvmField val magic_camera_result_age_60 = R.drawable.magic_camera_result_age_60
    @JvmField val magic_camera_result_age_50 = R.drawable.magic_camera_result_age_50
    @JvmField val magic_camera_result_age_10 = R.drawable.magic_camera_result_age_10
    @JvmField val magic_camera_result_age_20 = R.drawable.magic_camera_result_age_20
    @JvmField val magic_camera_result_age_30 = R.drawable.magic_camera_result_age_30
    /**
     * Each preset is its own field, so adding an effect picture means adding a field here.
     */
    @JvmField val magic_camera_result_cartoon = R.drawable.magic_camera_result_cartoon
    @JvmField val magic_camera_result_gender_man = R.drawable.magic_camera_result_gender_man
    @JvmField val magic_camera_result_gender_woman = R.drawable.magic_camera_result_gender_woman
}
