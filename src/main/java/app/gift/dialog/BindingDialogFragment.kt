/*
 * Base class for the gift dialogs: a non-cancellable, transparent, dimmed dialog that keeps its
 * typed data binding for subclasses and listeners. onCreateContentView stores whatever the
 * subclass's createBinding returns, so binding can be used only after that point. Calls to show
 * are gated on the award counter's config and on an update flag.
 */
package app.gift.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.base.lib.common.util.screen.GuideConfig
import app.base.lib.common.dialog.BaseBindingDialogFragment
import app.game.award.counter.AwardCounter
import app.update.work.UpdateScheduler

abstract class BindingDialogFragment<T : ViewDataBinding> : BaseBindingDialogFragment() {

    /**
     * Set in onCreateContentView; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: T

    override fun getThemeResId(): Int = GuideConfig.themeResId()

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Neither cancel nor a touch outside closes the dialog; key events go to BackKeyListener.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
        binding = createBinding(inflater, container)
        return binding
    }

    abstract override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    open fun initView() {}

    open fun initData() {}

    open fun onReset() {}

    /** Same as [setResult]. */
    fun setResultCode(code: Int) = setResult(code)

    /** The dialog window's size: [ModalGroup.changeSize] lays it out again. */
    val modalGroup = ModalGroup()

    inner class ModalGroup {
        /** Full width, or as wide as the content; as high as the content. */
        fun changeSize(fullWidth: Boolean) {
            dialog?.window?.setLayout(if (fullWidth) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val windowParams = window?.attributes
        // The attributes are read, changed and written back so the window applies the 80% dim
        // behind the dialog.
        windowParams?.dimAmount = 0.8f
        window?.attributes = windowParams
    }

    override fun getDialogBackground(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun getStyleResId(): Int {
        return GuideConfig.styleResId()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val awardCounter = AwardCounter.getInstance()
        awardCounter.ensureConfig()
        val config1 = awardCounter.config

        val differ = config1.minValue - config1.value

        // The dialog shows only while minValue exceeds value and updates are enabled. For example,
        // minValue 5 and value 3 give 2, so it shows; value 5 gives 0, so the call does nothing.
        if (differ > 0 && UpdateScheduler.enabled) {
            super.show(manager, tag)
        }
    }
}
