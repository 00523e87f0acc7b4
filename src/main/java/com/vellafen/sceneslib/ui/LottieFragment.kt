/*
 * Base fragment that chains an animation's frame, start and end callbacks into three suspending
 * steps on a step runner, launched in the fragment's lifecycle scope. Each step suspends on a
 * continuation and waits until a callback object resumes it with the reported result. The runner's
 * completion hook turns playing on and its exit hook turns it off. Subclasses supply the playback
 * toggle and the three observers, and can free animation resources once the view is destroyed.
 */
package com.vellafen.sceneslib.ui

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.download.model.ResultCallback
import app.ui.mvvm.BaseBindingFragment
import app.ui.mvvm.BaseViewModel
import com.framework.core.app.base.helper.StepRunner
import com.vellafen.sceneslib.ui.scenes.model.ap.runningAnimRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch

abstract class LottieFragment<T : ViewDataBinding, VM : BaseViewModel> : BaseBindingFragment<T, VM>() {

    abstract fun setPlaying(isPlay: Boolean)

    abstract fun observeAnimationEnd(callback: ResultCallback<Boolean>)

    abstract fun observeAnimationStart(callback: ResultCallback<Boolean>)

    abstract fun observeAnimationFrame(callback: ResultCallback<Boolean>)

    /**
     * Does nothing by default; it is called from onDestroyView.
     */
    open fun releaseAnimation() {}

    override fun setupViews() {}

    override fun initData() {
        // Each step suspends until its animation callback delivers a result
        val runner = StepRunner(null).apply {
            onExit = Runnable {
                setPlaying(false)
            }
            onComplete = Runnable {
                setPlaying(true)
            }
        }
        runner.addStep(object : StepRunner.Step {
            // A continuation may be resumed only once, so the observer must deliver a single
            // result per call; if it never does, this step stays suspended.
            override suspend fun run(): Boolean = suspendCoroutine<Boolean> {
                observeAnimationFrame(AnimationFrameCallback(it))
            }
        })
        runner.addStep(object : StepRunner.Step {
            override suspend fun run(): Boolean = suspendCoroutine<Boolean> {
                observeAnimationStart(AnimationStartCallback(it))
            }
        })
        runner.addStep(object : StepRunner.Step {
            override suspend fun run(): Boolean = suspendCoroutine<Boolean> {
                observeAnimationEnd(AnimationEndCallback(it))
            }
        })
        // Because the coroutine uses lifecycleScope, it is cancelled when the fragment's lifecycle
        // is destroyed.
        lifecycleScope.launch(block = runningAnimRunner(runner))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseAnimation()
    }

    /**
     * Each callback forwards its result straight to the wrapped continuation, which ends the
     * matching step's suspension.
     */
    class AnimationFrameCallback(private val continuation: Continuation<Boolean>) :
        ResultCallback<Boolean> {
        override fun accept(result: Boolean) = continuation.resume(result)
    }

    class AnimationStartCallback(private val continuation: Continuation<Boolean>) :
        ResultCallback<Boolean> {
        override fun accept(result: Boolean) = continuation.resume(result)
    }

    class AnimationEndCallback(private val continuation: Continuation<Boolean>) :
        ResultCallback<Boolean> {
        override fun accept(result: Boolean) = continuation.resume(result)
    }
}
