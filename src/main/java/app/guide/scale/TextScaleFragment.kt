package app.guide.scale

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.lib.common.dialog.BaseBindingDialogFragment
import app.guide.databinding.GuideTextScaleBinding
import app.network.check.setDebouncedClickAction
import app.session.viewmodel.SettingsViewModel
import app.web.store.SettingsStore

/**
 * The text size dialog: a three-step slider (small, standard, large) that applies the app's text scale as it
 * moves; the button applies the chosen step and closes the dialog.
 */
class TextScaleFragment : BaseBindingDialogFragment() {

    private lateinit var binding: GuideTextScaleBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = GuideTextScaleBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mode = SettingsViewModel.getViewModel().mode.value ?: 2
        binding.seekBar.max = 2
        binding.seekBar.progress = mode - 1
        binding.seekBar.setOnSeekBarChangeListener(ProgressListener(this))
        ProgressListener(this).onProgressChanged(binding.seekBar, mode - 1, false)
        binding.btnApply.setDebouncedClickAction(ProgressApplyLambda(this))
    }

    companion object {
        @JvmStatic
        fun getBinding(host: TextScaleFragment): GuideTextScaleBinding = host.binding

        /** Applies slider step [progress] (0 to 2) as the app's text scale mode (1 to 3) and keeps it. */
        @JvmStatic
        fun applyTextScale(host: TextScaleFragment, progress: Int) {
            val mode = progress.coerceIn(0, 2) + 1
            SettingsViewModel.getViewModel().mode.update(mode)
            SettingsStore.getInstance().setCount(mode)
        }
    }
}
