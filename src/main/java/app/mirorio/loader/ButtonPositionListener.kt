/*
 * Waits for the observed view's next layout pass, then places a Lottie overlay on the root layout,
 * anchored at the award view's play button with the fragment's default config.
 */
package app.mirorio.loader

import android.view.View
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import app.animation.LottieOverlay
import app.ui.animation.SizeUtils
import com.mc.cpyr.module_mirorio.databinding.GameScratchFragmentMirorioBinding

/**
 * View 布局完毕的监听逻辑
 */
class ButtonPositionListener(
    val fragment: MirorioFragment
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Unregisters itself first, so the overlay is shown once and not again on later layouts.
        v.removeOnLayoutChangeListener(this)

        val attr = (fragment.binding as GameScratchFragmentMirorioBinding).awardView.playButton
        // Half the button width minus 40dp; for a 200px button where dpToPx(40) returns 80,
        // offsetX is 100 - 80 = 20px.
        val offsetX = attr.width / 2 - SizeUtils.dpToPx(40)
        val offsetY = SizeUtils.dpToPx(10)
        LottieOverlay.showOverlay(
            fragment.defaultConfig.value,
            (fragment.binding as GameScratchFragmentMirorioBinding).rootLayout,
            attr,
            offsetX,
            offsetY,
        )
    }
}
