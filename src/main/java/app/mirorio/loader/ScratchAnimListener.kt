/*
 * Fly-animation listener for the scratch screen that acts only when the animation starts. It hides
 * the award view's coin view and, when the checkbox is checked, clicks the play button to continue
 * automatically. Progress updates and the end of the animation do nothing.
 */
package app.mirorio.loader

import android.animation.Animator
import android.view.View
import app.animation.FlyAnimator.FlyListener
import com.mc.cpyr.module_mirorio.databinding.GameScratchFragmentMirorioBinding
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

/**
 * 动画监听器
 */
class ScratchAnimListener(
    val fragment: MirorioFragment,
) : FlyListener {

    override fun update(p0: Float) {
    }

    override fun onStart(p0: Animator?) {
        (fragment.binding as GameScratchFragmentMirorioBinding).awardView.coinView.visibility = View.INVISIBLE
        if (fragment.checkboxChecked) {
            (fragment.binding as GameScratchFragmentMirorioBinding).awardView.playButton.performClick()
        }
    }

    override fun onEnd(p0: Animator?) {
    }
}
