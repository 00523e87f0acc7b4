/*
 * Implements the main screen's binding. mapBindings collects the root and the two views with ids,
 * and the private constructor casts them into the base class's fields. The layout binds no
 * variables, so executing the bindings only clears the dirty flag.
 */
package core.app.main.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.rzlandroidhsv.wyyctsbanana.R

class ActivityMainBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>,
) : ActivityMainBinding(component, view, 0, bindings[2] as TabLayout, bindings[1] as ViewPager) {

    /**
     * Starts at -1, then the init block's invalidateAll sets it to 1; executeBindings resets it to
     * 0.
     */
    private var dirtyFlags = -1L
    private val rootLayout = bindings[0] as LinearLayout

    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, mapBindings(component, view, 3, null, VIEW_IDS))

    init {
        rootLayout.tag = null
        // Tags the root with this binding so that DataBindingUtil.getBinding can find it on that
        // view later.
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
         * Maps each view id to its slot in the bindings array; slot 0 is the root, so there are 3
         * slots.
         */
        private val VIEW_IDS = SparseIntArray().apply {
            put(R.id.viewPager, 1)
            put(R.id.tabLayout, 2)
        }
    }
}
