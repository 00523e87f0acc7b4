/*
 * Attaches the finger hint once the confirm button is laid out, for the case where showContent ran
 * before its position was final.
 */
package ui.batteryscene

import android.view.View

import app.feature.home.scenes.resources.databinding.BatteryScenesBinding

class ViewLayoutChangeListener(val fragment: BatteryScenesFragment) : View.OnLayoutChangeListener {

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
        // Removed first so that later layout passes don't attach another hint.
        v.removeOnLayoutChangeListener(this)

        if (fragment.isVisible) {
            fragment.fingerHintView = fragment.fingerHelper.attachAnimation(
                (fragment.binding as BatteryScenesBinding).clContainer, (fragment.binding as BatteryScenesBinding).btnConfirm,
                size = 130f
            )
        }
    }
}
