/*
 * Exposes the magic camera module's layout resource ids as static fields so Java code can read
 * them without going through R directly.
 */
package app.module.magic.camera

import app.R

/** The magic camera module's layouts, by the names its binding mapper uses. */
object LayoutRes {
    @JvmField val magic_camera_red_count_time = R.layout.magic_camera_red_count_time
    @JvmField val magic_dialog_feature_tips = R.layout.magic_dialog_feature_tips
    @JvmField val magic_dialog_get_reward = R.layout.magic_dialog_get_reward
    @JvmField val magic_dialog_new_user_recommand = R.layout.magic_dialog_new_user_recommand
    @JvmField val magic_fragment_main = R.layout.magic_fragment_main
    @JvmField val magic_fragment_main_scroll_part = R.layout.magic_fragment_main_scroll_part
    @JvmField val magic_fragment_result = R.layout.magic_fragment_result
    @JvmField val magic_fragment_tab = R.layout.magic_fragment_tab
    /**
     * The field name and the layout name differ here: magic_fragment_toast_dialog points to
     * magic_dialog_toast.
     */
    @JvmField val magic_fragment_toast_dialog = R.layout.magic_dialog_toast
    @JvmField val magic_layout_result = R.layout.magic_layout_result
    /**
     * Also renamed: the field names the layout magic_dialog_new_user_guide.
     */
    @JvmField val magic_new_user_guide_dialog = R.layout.magic_dialog_new_user_guide
    @JvmField val magic_wallpaper_recommend_dialog = R.layout.magic_wallpaper_recommend_dialog
}
