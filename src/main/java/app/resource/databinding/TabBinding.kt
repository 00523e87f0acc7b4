/*
 * Declares the four tab views a tab binding exposes; TabBindingImpl fills them from the views its
 * id table maps.
 */
package app.resource.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding

abstract class TabBinding(
    obj: Any?,
    view: View,
    i: Int,
    @JvmField val badgeDot: View,
    @JvmField val badgeText: TextView,
    @JvmField val icon: ImageView,
    @JvmField val tabLabel: TextView,
) : ViewDataBinding(obj, view, i)
