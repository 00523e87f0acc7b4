/*
 * Animation listener that requires the fragment's viewModel to be non-null when an animation
 * starts and when it ends; repeats do nothing.
 */
package app.envelopetest

import android.view.animation.Animation
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment
import java.util.Objects

class EnvelopeAnimationListener(
    val fragment: EnvelopeTestFragment
) :
    Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        // Throws NullPointerException if viewModel is null, failing as soon as the animation
        // starts.
        Objects.requireNonNull(fragment.viewModel)
    }

    override fun onAnimationEnd(animation: Animation?) {
        Objects.requireNonNull(fragment.viewModel)
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

}
