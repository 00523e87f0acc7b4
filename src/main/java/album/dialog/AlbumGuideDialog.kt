/*
 * Shows a guide dialog whose content follows a numeric step. onCreateView inflates the binding,
 * then assigns step from the stored count, which fires the observer on step. That observer logs an
 * event, switches between two view groups, sets the title and, for steps 0 and 1, calls
 * playGuideAnimation, while any value outside 0 to 2 dismisses the dialog. The view setup also
 * wires three click listeners and builds a multi-colored description, and binding must exist
 * before step is first assigned.
 */
package album.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.ui.dialog.common.config.GuideConfig
import app.base.ui.kit.core.widget.drawable.GuideBackgroundDrawable
import app.base.ui.dialog.fragment.BaseBindingDialogFragment
import app.settings.prefs.EventLogger
import app.settings.prefs.KeyValueStore
import app.cleanup.ui.databinding.AlbumGuideBinding
import app.util.TextStyler
import com.airbnb.lottie.LottieDrawable
import guard.text.StringDecoder
import kotlin.properties.Delegates

class AlbumGuideDialog : BaseBindingDialogFragment() {

    // Each change of the guide step updates the visible group, the title and the animation.
    var step: Int by Delegates.observable(-1) { _, _, _ ->
        when (step) {
            // Steps 0 and 1 give the same layout and differ only in the logged event, the title
            // and, inside playGuideAnimation, the chosen asset.
            0 -> {
                EventLogger.logEventDeferred(StringDecoder.decode(byteArrayOf(), 70))
                binding.firstGroup.visibility = View.GONE
                binding.secondGroup.visibility = View.VISIBLE
                binding.titleView.text = StringDecoder.decode(byteArrayOf(), 79)
                playGuideAnimation()
            }
            1 -> {
                EventLogger.logEventDeferred(app.core.crypto.strings.codec.StringDecoder.decode(byteArrayOf(), 96))
                binding.firstGroup.visibility = View.GONE
                binding.secondGroup.visibility = View.VISIBLE
                binding.titleView.text = StringDecoder.decode(byteArrayOf(), 15)
                playGuideAnimation()
            }
            // Step 2 leaves the title and any running animation as they were.
            2 -> {
                EventLogger.logEventDeferred(StringDecoder.decode(byteArrayOf(), 71))
                binding.firstGroup.visibility = View.VISIBLE
                binding.secondGroup.visibility = View.GONE
            }
            else -> {
                // For example, a stored count of 3 or -2 lands here and closes the dialog.
                dismiss()
            }
        }
    }

    /**
     * Reading this before onCreateView runs throws UninitializedPropertyAccessException, so step
     * must not be assigned earlier.
     */
    lateinit var binding: AlbumGuideBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = AlbumGuideBinding.inflate(inflater, container, false)

        // This assignment comes after the inflate because the observer touches binding at once.
        step = KeyValueStore.holder().count
        binding.counterView.setOnClickListener(CounterClickListener(this))
        binding.finishView.setOnClickListener(NavigateAndFinishListener(this))
        binding.navigateView.setOnClickListener(NavigateAndDismissListener(this))

        val styler = TextStyler()
        val spanString = SpannableStringBuilder()
        // Four segments are appended in order, each colored by its own parsed color;
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
        spanString.append(styler.colorize(StringDecoder.decode(byteArrayOf(), 213), Color.parseColor(StringDecoder.decode(byteArrayOf(), 183)))).
        append(styler.colorize(app.core.crypto.strings.codec.StringDecoder.decode(byteArrayOf(), 39), Color.parseColor(StringDecoder.decode(byteArrayOf(), 211)))).
        append(styler.colorize(StringDecoder.decode(byteArrayOf(), 220), Color.parseColor(StringDecoder.decode(byteArrayOf(), 19)))).
        append(styler.colorize(app.core.crypto.strings.codec.StringDecoder.decode(byteArrayOf(), 184), Color.parseColor(StringDecoder.decode(byteArrayOf(), 224))))
        binding.descriptionView.text = spanString

        return binding
    }

    /**
     * Overrides the base hook with no window changes.
     */
    override fun setupWindow() {
    }

    override fun getBackground(): Drawable? {
        return GuideBackgroundDrawable(context, 0)
    }

    override fun dialogTheme(): Int {
        return GuideConfig.theme()
    }

    override fun getGravity(): Int {
        return GuideConfig.gravity()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun playGuideAnimation() {
        val lottie = binding.lottieView
        // Cancelling first lets the previous call's listener clear the view's listeners before the
        // new one is added below, so the new listener is not removed with them.
        if (lottie.isAnimating) {
            lottie.cancelAnimation()
        }
        // With infinite repeats the animation never ends on its own and loops from the start until
        // cancelled.
        lottie.repeatCount = LottieDrawable.INFINITE
        lottie.repeatMode = LottieDrawable.RESTART
        val listener = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                lottie.removeAllAnimatorListeners()
            }

            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                lottie.removeAllAnimatorListeners()
            }
        }
        lottie.addAnimatorListener(listener)
        // Step 1 takes this branch and step 0 the else branch, each setting its own image folder
        // and animation.
        if (step != 0) {
            lottie.imageAssetsFolder = app.core.crypto.strings.codec.StringDecoder.decode(byteArrayOf(), 72)
            lottie.setAnimation(StringDecoder.decode(byteArrayOf(), 229))
        } else {
            lottie.imageAssetsFolder = StringDecoder.decode(byteArrayOf(), 24)
            lottie.setAnimation(app.core.crypto.strings.codec.StringDecoder.decode(byteArrayOf(), 189))
        }
        lottie.playAnimation()
    }

    companion object
}
