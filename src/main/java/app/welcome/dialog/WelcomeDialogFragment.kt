/*
 * Shows a non-cancelable welcome dialog whose content text gets clickable links from the
 * activity-scoped LinkTextViewModel. Confirm stores the current time in two stores, sets result
 * -1, routes to the next step and dismisses. Cancel sets result -2 and dismisses. isAccepted reads
 * the stored time back.
 */
package app.welcome.dialog

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.base.lib.common.core.util.DisplayUtils
import app.base.lib.common.dialog.BaseBindingDialogFragment
import app.base.lib.common.storage.prefs.PrefsStore
import app.session.core.DelegatingRouter
import app.debug.AppLogger
import app.welcome.main.R
import app.welcome.main.databinding.OpenLayoutWelcome1ConfirmBinding
import app.storage2.MmkvStore
import kotlin.math.roundToInt

class WelcomeDialogFragment : BaseBindingDialogFragment() {

    lateinit var binding: OpenLayoutWelcome1ConfirmBinding

    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(LinkTextViewModel::class.java)
    }
    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ) : ViewDataBinding {
        // Assigned here, before the click listeners and onActivityCreated use it, so createBinding
        // must run first.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.open__layout_welcome1_confirm,
            container, false
        )

        binding.btnConfirm.setOnClickListener {
            AppLogger.logWarning(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 39))
            setResult(-1)
            val lastShowTime = System.currentTimeMillis()
            MmkvStore.getInstance().setLastShowTime(lastShowTime)
            // The same timestamp goes to PrefsStore under the key that isAccepted reads, so any
            // positive time counts as accepted.
            PrefsStore.putLong(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 242), lastShowTime)
            DelegatingRouter.routeNext()
            // Allowing state loss avoids an exception if the click lands after the fragment's
            // state was saved.
            dismissAllowingStateLoss()
        }

        binding.btnCancel.setOnClickListener {
            AppLogger.logWarning(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 49))
            setResult(-2)
            dismissAllowingStateLoss()
        }

        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Links are built over the text the layout already set, so that text must contain the
        // target phrases.
        binding.tvContent.text = with (viewModel){ binding.tvContent.text.linkify() }
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()

        AppLogger.logWarning(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 223))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    /**
     * @return 对话框宽度：屏幕宽度的 80%
     */
    override fun getDialogWidth(): Int {
        // For example, a 1080-pixel-wide screen gives 864.
        return (DisplayUtils.getScreenWidth() * 0.8f).roundToInt()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetachContent() {
        return
    }

    companion object {
        /** Whether the welcome terms were accepted (the time of that is kept). */
        @JvmStatic
        fun isAccepted(): Boolean = PrefsStore.getLong(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 242), 0L) > 0L
    }
}
