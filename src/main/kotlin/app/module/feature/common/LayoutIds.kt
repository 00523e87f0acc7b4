package app.module.feature.common

import app.R

/** The shared feature layouts, by the names the change-background bindings use. */
object LayoutIds {
    @JvmField val change_bg_layout_network_error = R.layout.change_bg_layout_network_error
}
