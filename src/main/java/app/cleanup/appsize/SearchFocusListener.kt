/*
 * Expands the search field when it takes focus by animating its width from 120 dp up to 333 dp
 * over 400 ms. WidthUpdateListener applies each frame, and LoadResult gets a step that hides the
 * middle layout and search button and shows the close button.
 */
package app.cleanup.appsize

import android.animation.ValueAnimator
import android.view.View
import app.framework.core.component.AppComponentHolder as ComponentHolder
import app.protect.calls.res.ResourcesCalls
import t.k.z.AppManagerActivity

class SearchFocusListener(host: AppManagerActivity) : View.OnFocusChangeListener {
    private val host: AppManagerActivity = host

    override fun onFocusChange(
      v: View?,
      hasFocus: Boolean
    ) {
        // Tests the search edit's own focus instead of the hasFocus argument, so losing focus
        // starts no animation.
        if (host.searchEdit.isFocused) {
            val end = {
                host.middleLayout.visibility = View.GONE
                host.searchButton.visibility = View.GONE
                host.searchCloseButton.visibility = View.VISIBLE
            }
            // Uses the same rounding as the collapse, run in reverse. At density 2.0 the width
            // goes from 240 to 666 pixels.
            val animator: ValueAnimator = ValueAnimator.ofInt(
                (120 * ResourcesCalls.displayMetrics(byteArrayOf(), 155, ComponentHolder.baseAppComponent.context().resources).density + 0.5f).toInt(),
                (333 * ResourcesCalls.displayMetrics(byteArrayOf(), 155, ComponentHolder.baseAppComponent.context().resources).density + 0.5f).toInt())
              .setDuration(400)
            animator.addUpdateListener(WidthUpdateListener(host))
            animator.addListener(LoadResult(end))
            animator.start()
        }
    }
}
