/*
 * Shows a clock screen with a settings popup on an icon, a looping title animation, a Lottie
 * animation and an ad slot, all bound to a ClockModel shared with the host activity. onViewCreated
 * sets the title text first. onActivityCreated then sets up the popup once the icon's posted
 * runnable runs, binds the model and observes battery state. It also ties the title animation to
 * resume and destroy of the view lifecycle, and requests an ad into adContainer whose results go
 * to StateObserver. setupAnimation loads the Lottie composition using the current ad config
 * request.
 */
package app.lock.news.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.ad.event.dispatch.handler.AdManager
import app.ad.host.AdHostFactory
import app.ads.api.R
import app.ads.api.databinding.EmptyScreenBinding
import app.ads.ui.base.AdBaseFragment
import app.widget.anim.TextAnimHelper as AnimationEvent
import app.clock.ClockModel
import app.codec.TextDecoder
import app.common.util.CoroutineUtils
import app.debug.AppLogger
import app.lifecycle.observer.LifecycleCallbacks
import app.lifecycle2.BatteryMonitor
import app.lottie.anim.LottieAnim
import app.lottie.anim.LottieAnimObservable
import codec.StringDecoder
import com.tz.gg.zz.lock.v.popup.EasyPopup
import io.reactivex.rxjava3.kotlin.subscribeBy

class EmptyScreenFragment : AdBaseFragment<EmptyScreenBinding, ClockModel>() {

    /**
     * Scoped to the activity, so every fragment asking the same provider shares one ClockModel;
     * the first read calls requireActivity, which throws if the fragment is not attached.
     */
    val viewModel: ClockModel by lazy { ViewModelProvider(requireActivity()).get(ClockModel::class.java) }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 96)
        }
    }

    /**
     * attachToParent is false because the fragment manager adds the returned root view to the
     * container itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): EmptyScreenBinding =
        DataBindingUtil.inflate(inflater, R.layout.ec__layout_empty_screen, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * By this callback the view exists, so binding and viewLifecycleOwner are usable here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // XOR-chained event name
        val eventBytes = byteArrayOf()
        for (i in 15 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (eventBytes[0].toInt() xor 183).toByte()
        AppLogger.report(String(eventBytes, Charsets.UTF_8))
        binding.Module.let {
            // The popup is built inside a posted runnable, which can run after the fragment
            // detaches; the context check stops requireContext from throwing in that case.
            it.post {
                it?.let {
                    if (context != null) {
                        val easyPopup = EasyPopup()
                        easyPopup.focusable = false
                        easyPopup.context = requireContext()
                        easyPopup.contentView = null
                        easyPopup.layoutId = R.layout.cs__popupwindow_settings
                        easyPopup.outsideTouchable = true
                        // PopupDismissListener gets the icon so it can re-enable it 200 ms after
                        // the popup closes.
                        easyPopup.viewBinder = PopupViewInitializer(this)
                        easyPopup.dismissListener = PopupDismissListener(it)
                        // The window is created once here, and the toggle listener reuses this
                        // same EasyPopup on every click of the icon.
                        easyPopup.createPopupWindow()
                        it.setOnClickListener(PopupToggleListener(easyPopup, it))
                    }
                }
            }
        }
        // Assigning the model lets the layout's binding expressions read clock state.
        binding.viewModel = viewModel
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // ProgressObserver never outlives this binding.
        BatteryMonitor.stateEmitter.observe(viewLifecycleOwner, ProgressObserver(this))
        val animationEvent = AnimationEvent()
        animationEvent.duration = 2800L
        // The title animation restarts on every resume and is cancelled on destroy, so it does not
        // keep running against a destroyed titleView; animator is null-checked in case it never
        // started.
        CoroutineUtils.addLifecycleObserver(viewLifecycleOwner.lifecycle, object : LifecycleCallbacks {
            override fun onCreate(owner: LifecycleOwner) {
            }
            override fun onStart(owner: LifecycleOwner) {
            }
            override fun onResume(owner: LifecycleOwner) {
                animationEvent.start(binding.titleView)
            }
            override fun onPause(owner: LifecycleOwner) {
            }
            override fun onStop(owner: LifecycleOwner) {
            }
            override fun onDestroy(owner: LifecycleOwner) {
                animationEvent.animator?.cancel()
            }
        })
        val adManager = AdManager.getInstance()
        // XOR-chained ad key
        val keyBytes = byteArrayOf()
        for (i in 11 downTo 1) {
            keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
        }
        keyBytes[0] = (keyBytes[0].toInt() xor 20).toByte()
        val adKey = String(keyBytes, Charsets.UTF_8)
        // The ad renders into adContainer through a host wrapper; for status ordinal 4,
        // StateObserver clears the host activity's ad-showing flag.
        adManager
            .showAd(adKey, AdHostFactory.create(binding.adContainer), this, NewsAdViewHolder(), callback = StateObserver<Any>(this))
    }

    override fun onEmptyCallback() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs before onActivityCreated, so the title already has text when the animation
        // first starts on resume.
        binding.titleView.text = TextDecoder.decode(byteArrayOf(), 138)
    }

    /**
     * adConfig.value is read once per call, so a later config change does not reload the
     * composition until this runs again.
     */
    override fun setupAnimation() {
        // XOR-chained animation name
        val nameBytes = byteArrayOf()
        for (i in 19 downTo 1) {
            nameBytes[i] = (nameBytes[i].toInt() xor nameBytes[i - 1].toInt()).toByte()
        }
        nameBytes[0] = (nameBytes[0].toInt() xor 53).toByte()
        val animationName = String(nameBytes, Charsets.UTF_8)
        // An animation that fails to load leaves the view without one
        LottieAnimObservable(LottieAnim(animationName, "")).bindRequest(adConfig.value.request).subscribeBy(onError = {}) {
            binding.lottieView.setComposition(it)
        }
    }
}
