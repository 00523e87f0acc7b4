package app.resource

import com.rzlandroidhsv.wyyctsbanana.R

/** Colour resources of the tab kit. */
object ColorResources {
    @JvmField
    val kits_bottom_text = R.color.kits_bottom_text
}
