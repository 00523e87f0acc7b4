package app.base.ui.dialog.fragment

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * The guide dialogs' base: the binding dialog base under the names these dialogs use (their content from
 * [onCreateView], the window's background from [getBackground] and theme from [dialogTheme]); [setupWindow] runs
 * once the window is laid out.
 */
abstract class BaseBindingDialogFragment : app.base.lib.common.dialog.BaseBindingDialogFragment() {

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        onCreateView(inflater, container)

    open fun setupWindow() {}

    open fun getBackground(): Drawable? = null

    override fun getDialogBackground(): Drawable = getBackground() ?: super.getDialogBackground()

    open fun dialogTheme(): Int = 0

    override fun getThemeResId(): Int = dialogTheme()

    override fun onStart() {
        super.onStart()
        setupWindow()
    }
}
