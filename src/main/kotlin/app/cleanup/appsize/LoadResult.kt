package app.cleanup.appsize

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Runs [end] once the search box's width animation has finished. */
class LoadResult(private val end: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        end()
    }
}
