package app.module.feature.changebg

import app.R

/** The change-background editor's parts, by the names its binding uses. */
object LayoutIds {
    @JvmField val change_bg_layout_edit_image_part1 = R.layout.change_bg_layout_edit_image_part1
    @JvmField val change_bg_layout_edit_image_part2 = R.layout.change_bg_layout_edit_image_part2
    @JvmField val change_bg_layout_edit_image_part3 = R.layout.change_bg_layout_edit_image_part3
}
