/*
 * Collapses the search field on click by animating its width from 333 dp down to 120 dp over 400
 * ms, passing WidthAnimatorListener for each frame and a reset step to LoadResult.
 */
package app.cleanup.appsize

import android.animation.ValueAnimator
import android.view.View
import app.framework.core.component.AppComponentHolder as ComponentHolder
import app.protect.calls.res.ResourcesCalls
import t.k.z.AppManagerActivity

class SearchClearClickListener(private val host: AppManagerActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Reset step: clears focus and text, swaps the close button for the search button, shows
        // the middle layout again and hides the keyboard with the decor view's token, which is
        // null when no decor view exists yet.
        val end = {
            host.searchEdit.clearFocus()
            host.searchEdit.setText("")
            host.middleLayout.visibility = View.VISIBLE
            host.searchCloseButton.visibility = View.GONE
            host.searchButton.visibility = View.VISIBLE
            host.hideKeyboard(host.window?.peekDecorView()?.windowToken)
        }
        // Converts dp to pixels: multiplying by density and adding 0.5 before toInt rounds to the
        // nearest pixel. For example, density 2.75 turns 333 into 916 and 120 into 330.
        val animator: ValueAnimator = ValueAnimator.ofInt(
            (333 * ResourcesCalls.displayMetrics(byteArrayOf(), 155, ComponentHolder.baseAppComponent.context().resources).density + 0.5f).toInt(),
            (120 * ResourcesCalls.displayMetrics(byteArrayOf(), 155, ComponentHolder.baseAppComponent.context().resources).density + 0.5f).toInt())
          .setDuration(400)
        animator.addUpdateListener(WidthAnimatorListener(host))
        animator.addListener(LoadResult(end))
        animator.start()
    }
}
