/*
 * Describes one tools menu entry as an UpdateParcel keyed by an integer type code, with a
 * visibility flag and a title chosen from that code. The codes 111 to 811 are the same ones
 * ToolsMenuConfigSource maps to icons and uses for its default items.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.menu

import android.annotation.SuppressLint
import app.scene.model.UpdateParcel
import com.textcodec.runtime.core.impl.StringDecoder
import stringcodec.shared.SharedDecoder

/**
 * Silences lint's check for a Parcelable CREATOR field on this class.
 */
@SuppressLint("ParcelCreator")
class ToolsMenuItem(
        type: Int,
        flags: Long = 0L,
        raEnabled: Boolean = false,
        update: Boolean = false
) :
        UpdateParcel(type, flags, raEnabled, update) {
    /**
     * Starts false for every newly built item.
     */
    var visible: Boolean = false

    /**
     * Any type code outside 111 to 811 gets an empty title.
     */
    fun getTitle(): CharSequence {
        return when (type) {
            111 -> StringDecoder.decode(byteArrayOf(), 10)
            211 -> StringDecoder.decode(byteArrayOf(), 215)
            311 -> StringDecoder.decode(byteArrayOf(), 170)
            411 -> StringDecoder.decode(byteArrayOf(), 92)
            511 -> StringDecoder.decode(byteArrayOf(), 43)
            611 -> StringDecoder.decode(byteArrayOf(), 126)
            711 -> StringDecoder.decode(byteArrayOf(), 179)
            // Only type 811 goes through SharedDecoder; the others use StringDecoder.
            811 -> SharedDecoder.decode(byteArrayOf(), 125)
            else -> ""
        }
    }
}
