package app.wallpaper.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.fragment.app.DialogFragment

/** Closes the animation dialog once its animation has played. */
class BaseAnimation(private val dialog: DialogFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        dialog.dismissAllowingStateLoss()
    }
}
