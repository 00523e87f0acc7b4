/*
 * Bundles one ad's texts, view, icon and link for display, with mutable ranking and click fields
 * set afterwards.
 */
package app.ad.model

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import app.download.model.AdBiCallback

data class AdInfo(
    val index: Int,
    val title: String,
    val description: String,
    val view: View,
    val type: Int,
    val tags: MutableList<String>?,
    val actionText: String,
    val url: String,
    val icon: Bitmap?
) {

    /**
     * These body properties sit outside equals, hashCode and copy, so a copy resets them to
     * defaults.
     */
    var priority: Int = 0
    var weight: Int = 0
    var clickListener: View.OnClickListener? = null
    var viewFinder: AdBiCallback<ViewGroup?, MutableList<View>>? = null

}
