/*
 * Attaches the finger animation over the fragment's action button once that button has been laid
 * out, for when ScenesFragment.onViewReady finds layout still pending.
 */
package app.scenes.preapk

import android.view.View
import app.ads.api.databinding.CountdownBinding

internal class LayoutChangeListener(private val fragment: ScenesFragment) : View.OnLayoutChangeListener{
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
        // Unregistered first so one registration attaches the animation at most once, despite
        // later layout passes.
        view.removeOnLayoutChangeListener(this)
        if (fragment.isVisible) {
            fragment.fingerprintAnimator = fragment.fingerHelper.attachAnimation(
                (fragment.binding as CountdownBinding).clRoot,
                (fragment.binding as CountdownBinding).btnAction,
                size = 130f
            )
        }
    }
}
