/*
 * Sets a text view's colour from a packed colour int.
 */
package ui.text

import android.widget.TextView

/** Small text-view helpers. */
object DeferredAwait {
    @JvmStatic
    fun setTextColor(view: TextView, color: Int) = view.setTextColor(color)
}
