/*
 * Sets the search field's width from each animation frame, then asks for a new layout.
 */
package app.cleanup.appsize

import android.animation.ValueAnimator
import t.k.z.AppManagerActivity as AppSearchActivity

internal class WidthAnimatorListener(private val view: AppSearchActivity) :ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animtor:ValueAnimator) {
        // This cast needs an Int-valued animator, such as one from ofInt.
        view.searchEdit.layoutParams.width = animtor.animatedValue as Int
        view.searchEdit.requestLayout()
    }

}
