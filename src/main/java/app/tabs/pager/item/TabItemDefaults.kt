/*
 * Shared, mutable defaults for tab text; because they are JvmField vars, any change is seen by
 * every later reader.
 */
package app.tabs.pager.item

import app.support.strings.StringDecoder
import app.resource.ColorResources

object TabItemDefaults {

    @JvmField
    var textSize: Float = 14f

    @JvmField
    var bottomTextResId: Int = ColorResources.kits_bottom_text

    init {
        StringDecoder.decode(byteArrayOf(), 105)
    }

}
