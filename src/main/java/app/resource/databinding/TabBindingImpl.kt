/*
 * Binds the tab item layout from a five-slot array that mapBindings fills. Slot 0 holds the
 * FrameLayout kept as rootLayout, and slots 1 to 4 hold the views VIEW_IDS names. No variables are
 * bound, so dirtyFlags only tracks whether a rebind is pending.
 */
package app.resource.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.rzlandroidhsv.wyyctsbanana.R

class TabBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>,
) : TabBinding(component, view, 0, bindings[3] as View, bindings[4] as TextView, bindings[1] as ImageView, bindings[2] as TextView) {

    private var dirtyFlags = -1L
    private val rootLayout = bindings[0] as FrameLayout

    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, mapBindings(component, view, 5, null, VIEW_IDS))

    /**
     * Runs after the fields above, so invalidateAll overwrites the initial -1 with 1 and requests
     * a rebind.
     */
    init {
        rootLayout.tag = null
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }

    override fun executeBindings() {
        synchronized(this) { dirtyFlags = 0L }
    }

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 1L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { dirtyFlags != 0L }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        /**
         * Each id's value is its slot: badgeDot maps to 3, so bindings[3] becomes badgeDot.
         */
        private val VIEW_IDS = SparseIntArray().apply {
            put(R.id.icon, 1)
            put(R.id.tabLabel, 2)
            put(R.id.badgeDot, 3)
            put(R.id.badgeText, 4)
        }
    }
}
