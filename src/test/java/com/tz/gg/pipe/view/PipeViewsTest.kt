/*
 * Tests two views on their own: an inset view whose height follows the top system-window inset it
 * is given, and the swipe-refresh loading-state layout, whose error and empty views call the
 * reload listener.
 */
package com.tz.gg.pipe.view

import android.graphics.Insets
import android.view.View.MeasureSpec
import android.view.WindowInsets
import com.tz.gg.pipe.view.loadingstate.SwipeRefreshLoadingStateLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import z.hol.loadingstate.LoadingStateLayout

@RunWith(RobolectricTestRunner::class)
class PipeViewsTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun insets(top: Int) = WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, top, 0, 0)).build()

    @Test
    fun theInsetViewIsAsTallAsTheFirstStatusBarInsetItIsGiven() {
        val view = AutoInsetView(context)
        // The second, taller inset must have no effect: the expected height is 48, from the first
        // inset, not 96.
        view.onApplyWindowInsets(insets(48))
        view.onApplyWindowInsets(insets(96))
        // The height spec is UNSPECIFIED, so the measured height comes from the view itself, while
        // the width is forced to 320.
        view.measure(MeasureSpec.makeMeasureSpec(320, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        assertEquals(320, view.measuredWidth)
        assertEquals(48, view.measuredHeight)
    }

    @Test
    fun aTapOnTheEmptyOrErrorViewAsksForTheMatchingReload() {
        val layout = SwipeRefreshLoadingStateLayout(context, null)
        val calls = mutableListOf<String>()
        layout.onReloadingListener = object : LoadingStateLayout.OnReloadingListener {
            override fun onReloadEmpty() { calls += "empty" }
            override fun onReloadError() { calls += "error" }
        }
        // Clicking the error view and then the empty view checks both the mapping and that each
        // click causes exactly one callback.
        layout.errorView.view.performClick()
        layout.emptyView.view.performClick()
        assertEquals(listOf("error", "empty"), calls)
    }
}
