/*
 * Fills a landing page that offers one cleaning-style action: the header title and subtitle, a
 * button label and click target taken from the first function id, and a content line whose wording
 * and highlighted part depend on that id. observeData calls prepareViews first, so the title and
 * subtitle are hidden and frames 0–30 of the Lottie view start playing. When that segment ends or
 * is cancelled, OneKeyCleanAnimatorListener calls showResult, which shows the header and plays
 * frames 30–268. Separately, a GuideAnimation overlay is attached beside the action button once
 * the button has a layout, and that overlay is removed in onDestroyView.
 */
package app.scenes.landing.content

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import app.framework.core.component.AppComponentHolder
import app.ad.nativead.adapter.NativeAdAdapter
import app.ad.nativead.model.NativeAdSlot
import app.ui.mvvm.BaseBindingFragment
import app.guide.helper.GuideAnimation
import app.scenes.ui.R
import app.scenes.ui.data.content.ContentItem
import app.scenes.ui.databinding.AdBinding
import app.scenes.ui.landing.content.LandingContentViewModel
import app.scenes.ui.landing.content.LandingContentViewModelFactory
import app.storage.PrefsHelper
import com.airbnb.lottie.LottieAnimationView
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlin.random.Random
import androidx.lifecycle.ViewModelProvider
import com.drakeet.multitype.MultiTypeAdapter

/**
 * The binding must provide titleTv, subtitleTv, actionTv, contentTv, lottieView and rootLayout,
 * because observeData, prepareViews and showResult all read them.
 */
class OneKeyCleanFragment : BaseBindingFragment<AdBinding, LandingContentViewModel>() {

    override fun getLayoutId2() = R.layout.scenes_fragment_landing_content_one_key_clean

    override fun setupViews() {
    }

    fun onPageHidden() {
    }

    /**
     * Built on first read. prepareViews and onDestroyView both read it, so both work with the same
     * GuideAnimation instance.
     */
    private val cleanViewModelLazy = lazy { GuideAnimation() }
    /**
     * Holds the view returned by addAnimationView so the next add, or onDestroyView, can detach
     * it. It stays null until the first add.
     */
    var rootView: View? = null

    override fun observeData() {
        // Must run before the texts are set so the header starts hidden and only appears when the
        // intro animation has finished.
        prepareViews()

        binding.titleTv.text = viewModel.header().title()
        binding.subtitleTv.text = viewModel.header().subtitle()
        var ads: ContentItem? = null
        // Only the first content item is read. When contentItems() is null, ads stays null and the
        // else branch below yields null text.
        viewModel.contentItems().let {
            if (null != it) {
                ads = it.get(0)
            }
        }
        var adType = ads?.display()
        var funcId: Int? = null
        // The first function id decides the button label, the scene the click launches and the
        // content branch. With no id list, funcId stays null, the label becomes null and clicks do
        // nothing.
        viewModel.functionInfo().functionIds()?.let {
            funcId = it[0]
        }
        var text: String? = null
        funcId?.let { text = viewModel.functionInfo().buttonText(it) }
        binding.actionTv.text = text
        binding.actionTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                funcId?.let {
                    // For id 19, PrefsHelper.cancelUpdate runs before the scene launch, so it
                    // happens even if launching fails.
                    if (it == 19) {
                        PrefsHelper.cancelUpdate()
                    }
                }
                funcId?.let {
                    ScenesManager.instance
                        .launchScene(requireContext(), it)
                }
            }
        })
        // Drawn once per observeData from 400..700 inclusive. Only branches 21 and 25 use it, both
        // to build the sentence and as the key to highlight, so the coloured part is the same
        // number that appears in the text.
        val value = IntRange(400, 700).random(Random)
        binding.contentTv.text = when (funcId) {
            2 -> {
                sizeSpan(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 24))
            }
            21 -> {
                val builder = StringBuilder()
                // The call fills builder using value, and the content string is then produced from
                // that filled builder.
                o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.oo0o00Oo(byteArrayOf(), 64, builder, value)
                val content = o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.oOOoO0O(byteArrayOf(), 217, builder)
                val key = o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.oo0o0O0O(
                    byteArrayOf(), 189, StringBuilder().append(value)
                )
                colorSizeSpan(
                    content, key,
                    Color.parseColor(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 215))
                )
            }
            22 -> {
                sizeSpan(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 173))
            }
            23 -> {
                sizeSpan(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 160))
            }
            24 -> {
                sizeSpan(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 179))
            }
            6 -> {
                sizeSpan(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 129))
            }
            25 -> {
                val builder = StringBuilder()
                o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.o0OOO00o(byteArrayOf(), 116, builder, value)
                val content = o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.oo0o0O0O(byteArrayOf(), 159, builder)
                val key = o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.oo0o0O0O(
                    byteArrayOf(), 128, StringBuilder().append(value)
                )
                colorSizeSpan(
                    content, key,
                    Color.parseColor(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 214))
                )
            }
            12 -> {
                sizeSpan(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 86))
            }
            19 -> {
                // Two keys are passed. The second one is only reached when the first is found in
                // the content.
                sizeSpan(
                    o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 2),
                    oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 236)
                )
            }
            else -> {
                // Any other id, including a null funcId, falls back to the first content item's
                // display text, which is null when there are no items.
                adType?.text()
            }
        }
    }

    // Enlarges each key found in the content; stops at the first key that is missing.
    private fun sizeSpan(content: String, vararg keys: String?): SpannableString {
        val string = SpannableString(content)
        for (key in keys) {
            if (key != null) {
                // indexOf marks only the first occurrence. For example, content "Freed 12MB" with
                // key "12MB" gives start 6 and end 10. A null key is skipped, not treated as
                // missing.
                val start = content.indexOf(key)
                if (start < 0) {
                    break
                }
                // With the dip flag set to true, the 24 is in density-independent pixels, not raw
                // pixels.
                string.setSpan(
                    AbsoluteSizeSpan(24, true), start, start + key.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return string
    }

    // Enlarges and colours the key inside the content.
    private fun colorSizeSpan(content: String, key: String?, color: Int): SpannableString {
        val string = SpannableString(content)
        // Only the first match of key is styled. Both spans share the same start and end.
        if (key != null && color != 0) {
            val start = content.indexOf(key)
            if (start >= 0) {
                val end = start + key.length
                string.setSpan(AbsoluteSizeSpan(24, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                string.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return string
    }

    override fun createViewModel(): LandingContentViewModel {
        // the activity's one, made by the factory when the activity has none yet
        return ViewModelProvider(requireActivity(), LandingContentViewModelFactory()).get(LandingContentViewModel::class.java)
    }

    /**
     * Both callbacks remove every animator listener from the view before calling showResult.
     * Without that, the second segment's end would call showResult again and replay frames 30–268
     * endlessly.
     */
    class OneKeyCleanAnimatorListener(
        val animationView: LottieAnimationView,
        val fragment: OneKeyCleanFragment
    ) : AnimatorListenerAdapter() {
        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            animationView.removeAllAnimatorListeners()
            showResult(fragment)
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            animationView.removeAllAnimatorListeners()
            showResult(fragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reading the lazy here creates a GuideAnimation if none exists yet. rootView can still be
        // null at this point.
        cleanViewModelLazy.value.removeFromParent(rootView)
    }

    fun prepareViews() {
        binding.titleTv.visibility = View.GONE
        binding.subtitleTv.visibility = View.GONE
        binding.lottieView.apply {
            setAnimation(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 107))
            speed = 1.0f
            // A repeatCount of 1 makes frames 0–30 play twice before onAnimationEnd fires.
            // showResult leaves this setting unchanged, so frames 30–268 also play twice.
            repeatCount = 1
            setMinAndMaxFrame(0, 30)
            addAnimatorListener(OneKeyCleanAnimatorListener(this, this@OneKeyCleanFragment))
            playAnimation()
        }

        with(binding.actionTv) {
            // Only a view that has been laid out with no pending layout has final bounds.
            // Otherwise the overlay waits for the next layout pass.
            if (isLaidOut && !isLayoutRequested) {
                cleanViewModelLazy.value.removeFromParent(this@OneKeyCleanFragment.rootView)
                val resources = AppComponentHolder.baseAppComponent.context().resources
                // The fourth argument is 5 times the returned density, rounded by adding 0.5 and
                // truncating. For example, density 2.75 gives 14.25, which becomes 14, and density
                // 3.0 gives 15.5, which becomes 15.
                this@OneKeyCleanFragment.rootView = cleanViewModelLazy.value.addAnimationView(
                    binding.rootLayout,
                    binding.actionTv,
                    9,
                    (o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.ooO0O00O(byteArrayOf(), 155, resources).density
                            * 5.0f + 0.5f).toInt(),
                    150f
                )
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself first so it runs only once. Left attached,
                        // every later relayout would rebuild the overlay.
                        view.removeOnLayoutChangeListener(this)
                        // Any earlier overlay is detached before a new one is added, so at most
                        // one stays attached through rootView.
                        cleanViewModelLazy.value.removeFromParent(this@OneKeyCleanFragment.rootView)
                        val resources = AppComponentHolder.baseAppComponent.context().resources
                        this@OneKeyCleanFragment.rootView = cleanViewModelLazy.value.addAnimationView(
                            binding.rootLayout,
                            binding.actionTv,
                            9,
                            (o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.ooO0O00O(byteArrayOf(), 155, resources).density
                                    * 5.0f + 0.5f).toInt(),
                            150f
                        )
                    }
                })
            }
        }
    }

    companion object {
        @JvmStatic
        private fun showResult(fragment: OneKeyCleanFragment) {
            with(fragment) {
                binding.titleTv.visibility = View.VISIBLE
                binding.subtitleTv.visibility = View.VISIBLE
                binding.lottieView.apply {
                    setMinAndMaxFrame(30, 268)
                    playAnimation()
                }
            }
        }
    }

    /**
     * Nothing is created until the value is first read. Items of type NativeAdSlot are then bound
     * by a NativeAdAdapter tied to the host activity.
     */
    private val viewModelLazy5 = lazy {
        MultiTypeAdapter().also {
            it.register(
                NativeAdSlot::class,
                NativeAdAdapter(requireActivity(), AdStatusConsumer)
            )
        }
    }
}
