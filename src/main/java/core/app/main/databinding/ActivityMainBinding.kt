/*
 * Declares the main screen's data binding, which exposes its tab strip and view pager as fields
 * that the implementation fills.
 */
package core.app.main.databinding

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

abstract class ActivityMainBinding(
    obj: Any?,
    view: View,
    i: Int,
    @JvmField val tabLayout: TabLayout,
    @JvmField val viewPager: ViewPager,
) : ViewDataBinding(obj, view, i)
