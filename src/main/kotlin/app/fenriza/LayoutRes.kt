package app.fenriza

import app.R

/** The effect page's layouts, by the names its tab views use. */
object LayoutRes {
    @JvmField val magic_camera_tab_select2 = R.layout.magic_camera_tab_select2
}
