/*
 * Shows up to four ads in sequence as a popup, then closes its host activity. On activity creation
 * it reads a parcelable config from the arguments and stores it on an activity-scoped view model,
 * then registers four steps on a StepRunner that runs in the fragment's lifecycleScope. Each step
 * checks its stage's zone id in the config (endpoint, host, userAgent, token) and skips itself
 * when that id is empty; otherwise it launches an ad activity with an AdResultCallback holding the
 * step's continuation. The callback counts clicks and resumes the step when the ad ends, and
 * closePlaque runs once the runner exits or completes.
 */
package com.tz.gg.zz.ul.style.plaque

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.pipe.kl.KL

import java.util.concurrent.atomic.AtomicInteger

import kotlin.coroutines.Continuation

import kotlinx.coroutines.launch

import app.base.core.lib.page.container.BaseBindingFragment
import app.base.core.lib.page.container.HostActivity
import com.framework.core.app.base.helper.StepRunner
import app.support.log.file.core.output.FileLogger as Logs
import app.support.log.file.core.output.FileLogger.Logger
import app.ext.core.flow.step.runner.addStep
import app.pagecache.ui.AliasResolver as AdIds
import app.module.biz.common.state.entry.AdState
import app.module.biz.game.push.databinding.NfFragmentGamePushBinding
import app.sync.config.SyncConfig as PlaqueData
import app.flow.fragment.factory.PlaqueViewModel as AdPViewModel
import app.flow.fragment.factory.PlaqueViewModelFactory as AdPViewModelFactory
import app.deeplink.router.ServiceLocator
import app.ad.event.dispatch.handler.AdManager as AdCache
import app.download.model.ResultCallback as ResultConsumer
import ad.dialog.AdActivityLauncher as AdLauncher
import app.util.text.codec.xor.XorDecoder
import support.strings.TextDecoder

/**
 * 新游广告弹窗
 *
 */
class AdPFragment : BaseBindingFragment() {

    /**
     * Receives the number of clicks counted so far when closePlaque runs; it is zero if the
     * arguments held no config.
     */
    var onDismiss: ResultConsumer<Int>? = null

    /**
     * Scoped to the activity, so fragments of the same activity share this instance; it is created
     * on first access, which requireActivity only allows once the fragment is attached.
     */
    val viewModel: AdPViewModel by lazy {
        ViewModelProvider(requireActivity(), AdPViewModelFactory()).get(AdPViewModel::class.java)
    }

    /**
     * Incremented from AdResultCallback and read in closePlaque; an AtomicInteger needs no extra
     * locking for these calls.
     */
    private val clickCount = AtomicInteger()

    /**
     * Builds a tagged logger on every call; nothing is cached.
     */
    fun log(): Logger = Logs.tag(TextDecoder.decode(byteArrayOf(), 34))

    override fun initView() {

    }

    /**
     * attachToRoot is false because the fragment system adds the returned view to the container
     * itself.
     */
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        return NfFragmentGamePushBinding.inflate(inflater, group, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A missing config ends the popup at once, before any step is registered.
        val dataP = arguments?.getParcelable<PlaqueData>(XorDecoder.decode(byteArrayOf(), 198))
        if (dataP == null) {
            closePlaque()
            return
        }
        // checkStage reads zone ids through vm.flowState, which is this same object, so it must be
        // set before the runner executes.
        viewModel.flowState = dataP
        val fm = parentFragmentManager

        val scope = lifecycleScope
        val runner = StepRunner(null)
        // One runnable serves both callbacks, so closePlaque runs whether the runner ends early or
        // finishes every step.
        val finish = Runnable { closePlaque() }
        runner.onExit = finish
        runner.onComplete = finish

        // Stage 1 reports exposure 2 on both branches, so it is counted even when the stage is
        // skipped.
        addStep(runner) { continuation ->
            if (!checkStage(1, continuation)) {
                viewModel.reportStepExposure(2)
            } else {
                val vm = viewModel
                val bytes = byteArrayOf()
                var index = 10
                while (index >= 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    index--
                }
                bytes[0] = (113 xor bytes[0].toInt()).toByte()
                vm.recordStep(String(bytes, Charsets.UTF_8))
                val pZtId = dataP.endpoint
                // checkStage has already rejected a null or empty id here, so the empty fallback
                // is not normally reached.
                val zId = if (pZtId != null) AdIds.resolve(pZtId) else ""
                // Only stage 1 asks AdCache to load the ad by id before launching it.
                AdCache.getInstance().loadAdById(zId)
                val context = requireContext()
                val options = AdActivity.AdParams(zId)
                options.isShown = false
                options.label = dataP.label
                options.message = dataP.tag
                // The step stays suspended until the callback resumes this continuation with a
                // status of ordinal 6 or 7.
                AdLauncher.launch(context, options, true,
                    AdResultCallback(TextDecoder.decode(byteArrayOf(), 241), continuation))
                viewModel.reportStepExposure(2)
            }
        }
        // Stages 2 and 3 report their exposure (3 and 4) before the check, so a skipped stage is
        // still counted.
        addStep(runner) { continuation ->
            viewModel.reportStepExposure(3)
            if (checkStage(2, continuation)) {
                val vm = viewModel
                val bytes = byteArrayOf()
                var index = 10
                while (index >= 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    index--
                }
                bytes[0] = (145 xor bytes[0].toInt()).toByte()
                vm.recordStep(String(bytes, Charsets.UTF_8))
                val pZtId = dataP.host
                val zId = if (pZtId != null) AdIds.resolve(pZtId) else ""
                val context = requireContext()
                val options = AdActivity.AdParams(zId)
                options.isShown = false
                options.label = dataP.label
                options.message = dataP.tag
                AdLauncher.launch(context, options, true,
                    AdResultCallback(TextDecoder.decode(byteArrayOf(), 143), continuation))
            }
        }
        addStep(runner) { continuation ->
            viewModel.reportStepExposure(4)
            if (checkStage(3, continuation)) {
                val vm = viewModel
                val bytes = byteArrayOf()
                var index = 10
                while (index >= 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    index--
                }
                bytes[0] = (16 xor bytes[0].toInt()).toByte()
                vm.recordStep(String(bytes, Charsets.UTF_8))
                val pZtId = dataP.userAgent
                val zId = if (pZtId != null) AdIds.resolve(pZtId) else ""
                val context = requireContext()
                val options = AdActivity.AdParams(zId)
                options.isShown = false
                options.label = dataP.label
                options.message = dataP.tag
                AdLauncher.launch(context, options, true,
                    AdResultCallback(XorDecoder.decode(byteArrayOf(), 238), continuation))
            }
        }
        // Stage 4 reports no exposure, whether it shows an ad or is skipped.
        addStep(runner) { continuation ->
            if (checkStage(4, continuation)) {
                val vm = viewModel
                val bytes = byteArrayOf()
                var index = 10
                while (index >= 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    index--
                }
                bytes[0] = (145 xor bytes[0].toInt()).toByte()
                vm.recordStep(String(bytes, Charsets.UTF_8))
                val pZtId = dataP.token
                val zId = if (pZtId != null) AdIds.resolve(pZtId) else ""
                val context = requireContext()
                val options = AdActivity.AdParams(zId)
                options.isShown = false
                options.label = dataP.label
                options.message = dataP.tag
                AdLauncher.launch(context, options, true,
                    AdResultCallback(XorDecoder.decode(byteArrayOf(), 2), continuation))
            }
        }
        // Because the runner runs in lifecycleScope, it is cancelled when the fragment's lifecycle
        // is destroyed.
        scope.launch {
            runner.execute()
        }
    }

    /**
     * An inner class, so it can reach viewModel, clickCount and log of the enclosing fragment.
     */
    inner class AdResultCallback(
        private val key: String,
        private val continuation: Continuation<Boolean>
    ) : ResultConsumer<AdStatus> {
        override fun accept(status: AdStatus) {
            log().i(XorDecoder.decode(byteArrayOf(), 90) + key + XorDecoder.decode(byteArrayOf(), 201) + status)
            // 按 AdStatus 的序号匹配
            when (status.ordinal) {
                // Ordinal 3 counts a click: a callback that gets it twice adds 2 to the total
                // passed to onDismiss.
                3 -> {
                    clickCount.incrementAndGet()
                    // The key is compared with four fixed values; a key that matches none still
                    // counts the click but records no step.
                    when (key) {
                        XorDecoder.decode(byteArrayOf(), 88) -> {
                            val vm = viewModel
                            val bytes = byteArrayOf()
                            var index = 22
                            while (index >= 1) {
                                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                                index--
                            }
                            bytes[0] = (88 xor bytes[0].toInt()).toByte()
                            vm.recordStep(String(bytes, Charsets.UTF_8))
                        }
                        XorDecoder.decode(byteArrayOf(), 43) -> {
                            val vm = viewModel
                            val bytes = byteArrayOf()
                            var index = 22
                            while (index >= 1) {
                                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                                index--
                            }
                            bytes[0] = (105 xor bytes[0].toInt()).toByte()
                            vm.recordStep(String(bytes, Charsets.UTF_8))
                        }
                        XorDecoder.decode(byteArrayOf(), 89) -> {
                            val vm = viewModel
                            val bytes = byteArrayOf()
                            var index = 22
                            while (index >= 1) {
                                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                                index--
                            }
                            bytes[0] = (49 xor bytes[0].toInt()).toByte()
                            vm.recordStep(String(bytes, Charsets.UTF_8))
                        }
                        TextDecoder.decode(byteArrayOf(), 121) -> {
                            val vm = viewModel
                            val bytes = byteArrayOf()
                            var index = 22
                            while (index >= 1) {
                                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                                index--
                            }
                            bytes[0] = (55 xor bytes[0].toInt()).toByte()
                            vm.recordStep(String(bytes, Charsets.UTF_8))
                        }
                    }
                }
                // Ordinals 6 and 7 resume the step with true, which moves the runner on. Any other
                // status is only logged, and the step stays suspended.
                6, 7 -> continuation.resumeWith(Result.success(true))
            }
        }

    }

    /**
     * Reads the count, notifies onDismiss, then closes the host activity, or plain-finishes a
     * non-host activity.
     */
    fun closePlaque() {
        val clickCount = clickCount.get()
        log().d(XorDecoder.decode(byteArrayOf(), 33) + clickCount)
        onDismiss?.accept(clickCount)
        (activity as? HostActivity)?.closeHost() ?: activity?.finish()
        // The condition is true when the service is absent or reports logging enabled, so AdState
        // is reset to not played unless isLogEnabled returns false.
        val kl: KL? = ServiceLocator.getService<KL>(XorDecoder.decode(byteArrayOf(), 35))
        if (kl?.isLogEnabled() != false) {
            AdState.getInstance().setPlayed(false)
        }
    }

    // 该阶段没有广告位 id 时直接恢复流程并返回 false
    private fun checkStage(stage: Int, continuation: Continuation<Boolean>): Boolean {
        // Maps stage 1 to 4 to the matching config field; any other stage maps to an empty string
        // and so counts as having no zone.
        log().d(XorDecoder.decode(byteArrayOf(), 196) + stage)
        val vm = viewModel
        var shouldShow = true
        val zoneId = when (stage) {
            1 -> vm.flowState.endpoint
            2 -> vm.flowState.host
            3 -> vm.flowState.userAgent
            4 -> vm.flowState.token
            else -> ""
        }
        // Example: stage 3 with userAgent null logs an error, resumes the continuation with true
        // and returns false, so the caller must not launch an ad or resume again.
        if (zoneId.isNullOrEmpty()) {
            log().e(XorDecoder.decode(byteArrayOf(), 69) + stage)
            continuation.resumeWith(Result.success(true))
            shouldShow = false
        }
        return shouldShow
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object

}
