/*
 * Sets the window to draw into the display cutout, then runs two steps in order through a
 * StepRunner: a landing view in the binding's container, then a dialog from the view model. The
 * SceneQuery from the launching intent reaches the view model before any step runs. Each step is
 * handed a continuation, and the runner moves on only when that step's wrapped callback resumes
 * it. Exit and completion share one action that logs and posts true to finishEvent.
 */
package app.envelope

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.framework.core.app.base.helper.StepRunner
import app.ext.core.flow.step.runner.addStep
import app.ui.mvvm.BaseMvvmActivity
import com.module.scenes.R
import com.module.scenes.databinding.EnvelopeTestBinding
import app.scenes.observer.JunkViewModel
import app.scenes.observer.ViewModelFactory
import app.envelopetest.BooleanResumeCallback
import app.envelopetest.ContinuationResumer
import android.util.Log as RLog
import app.scene.model.SceneQuery
import com.protect.calls.core.HiddenCall
import com.protect.strings.core.impl.StringDecoder
import oO00ooOO.oo00o0o0.o0000

class EnvelopeTestActivity : BaseMvvmActivity<EnvelopeTestBinding, JunkViewModel>() {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 32)
            StringDecoder.decode(byteArrayOf(), 254)
        }
    }

    /**
     * ViewModelProvider scopes the instance to this activity, so the same JunkViewModel survives
     * configuration changes.
     */
    override fun createViewModel(): JunkViewModel {
        return ViewModelProvider(this, ViewModelFactory()).get(JunkViewModel::class.java)
    }

    override fun initData() {
        val view = HiddenCall.invokeForView(byteArrayOf(), 221, window, 0)
        HiddenCall.invokeWithInt(byteArrayOf(), 15, view, 1280)
        // The cutout mode only exists from API 28, and the edited attributes must be set back on
        // the window to apply.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
    }

    override val layoutId get() = R.layout.scenes_activity_envelope_test

    override fun setupViews(saveState: Bundle?) {
        // The extra may be absent, in which case null is passed to setQuery unchanged.
        val query = intent.getParcelableExtra<SceneQuery>(StringDecoder.decode(byteArrayOf(), 70))
        viewModel.setQuery(query)

        val scope = lifecycleScope
        val runner = StepRunner(null)
        // The same action is used for both runner callbacks
        val exitAction = Runnable {
            RLog.i(o0000.ooOoO0oo(byteArrayOf(), 98), StringDecoder.decode(byteArrayOf(), 125))
            viewModel.finishEvent.post(true)
        }
        // Callbacks are set before execute so either ending reaches the finish signal.
        runner.onExit = exitAction
        runner.onComplete = exitAction
        addStep(runner) { cont ->
            RLog.i(o0000.ooOoO0oo(byteArrayOf(), 168), StringDecoder.decode(byteArrayOf(), 167))
            val loading = viewModel.createLanding()
            // hideLoading runs as soon as showWithCallback returns, not when the continuation
            // resumes.
            loading.showWithCallback(this@EnvelopeTestActivity, binding.container, ContinuationResumer(cont))
            viewModel.hideLoading()
        }
        addStep(runner) { cont ->
            RLog.i(StringDecoder.decode(byteArrayOf(), 97), StringDecoder.decode(byteArrayOf(), 85))
            // The runner waits on this step until the dialog's callback resumes cont.
            viewModel.showDialog(this@EnvelopeTestActivity, BooleanResumeCallback<Boolean>(cont))
        }
        // lifecycleScope cancels the run when the activity is destroyed.
        scope.launchWhenCreated {
            runner.execute()
        }
    }
}
