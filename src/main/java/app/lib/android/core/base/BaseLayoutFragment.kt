package app.lib.android.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Fragment base whose view comes from [onCreateView] (inflater, container): by default the
 * [getDefaultLayoutId] layout, none when it is 0. [onReleaseResources] is where subclasses free what they hold.
 */
abstract class BaseLayoutFragment : Fragment() {

    open fun getDefaultLayoutId(): Int = 0

    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        val layoutId = getDefaultLayoutId()
        return if (layoutId != 0) inflater.inflate(layoutId, container, false) else null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return onCreateView(inflater, container)
    }

    open fun onReleaseResources() {
    }
}
