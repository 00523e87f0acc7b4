/*
 * Applies each frame of an Int ValueAnimator as the search edit's width in pixels.
 */
package app.cleanup.appsize

import android.animation.ValueAnimator
import t.k.z.AppManagerActivity

class WidthUpdateListener(host: AppManagerActivity) : ValueAnimator.AnimatorUpdateListener {
    private val host: AppManagerActivity = host

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val layoutParams = host.searchEdit.layoutParams
        // The cast holds only for animators built with ofInt, as in SearchFocusListener; a float
        // animator would throw here.
        val searchWidth = animation.animatedValue as Int
        layoutParams.width = searchWidth
        // Changing layoutParams alone does not re-measure the view, so requestLayout is needed for
        // the new width to show.
        host.searchEdit.requestLayout()
    }

}
