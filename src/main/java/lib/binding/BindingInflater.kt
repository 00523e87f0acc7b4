package lib.binding

import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** Sets a screen's content to a data-bound layout and hands back its binding. */
object BindingInflater {
    /** Inflates a data-bound layout into [parent] and hands back its binding. */
    @JvmStatic
    fun inflate(inflater: android.view.LayoutInflater, layoutId: Int, parent: android.view.ViewGroup?, attachToRoot: Boolean): ViewDataBinding =
        DataBindingUtil.inflate(inflater, layoutId, parent, attachToRoot)

    @JvmStatic
    fun setContentView(activity: Activity, layoutId: Int): ViewDataBinding =
        DataBindingUtil.setContentView(activity, layoutId)
}
