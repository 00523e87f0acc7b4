/*
 * Checks that the pager's child-attach listener reports an arriving page through the layout
 * manager's page-change listener as a backward scroll when the manager's last scroll delta is
 * negative. A three-item adapter of 100-pixel views is laid out inside a 100-pixel list so that
 * child 0 exists. The attach callback is then invoked by hand, and the (isNext, position) pairs it
 * produced are compared with the expected list.
 */
package com.mc.cpyr.module_wallpaper.view.widget

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity
import app.wallpaper.view.pager.listener.PageChangeListener
import app.wallpaper.view.pager.listener.PagerChildAttachListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewPagerLayoutManagerTest {

    @Test
    fun aPageComingInWhileScrollingBackIsToldOnceAsABackwardScroll() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = RecyclerView(activity)
        val manager = ViewPagerLayoutManager(activity)
        list.layoutManager = manager
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(100, 100) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 3
        }
        // Measuring and then laying out the list makes the layout manager create its children;
        // without this, getChildAt(0) below has no view to attach.
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 100, 100)

        // Each onPageScrolled call is kept in order, so the assertion checks both how many calls
        // there were and what they said.
        val scrolls = mutableListOf<Pair<Boolean, Int>>()
        manager.pageChangeListener = object : PageChangeListener {
            override fun onPageScrolled(isNext: Boolean, position: Int) {
                scrolls += isNext to position
            }
            override fun onPageSelected(position: Int, isBottom: Boolean) {}
            override fun onPageDragStart() {}
        }
        // A negative delta stands for a scroll back, so the one attach call must yield exactly one
        // entry: false for isNext at position 0.
        manager.lastScrollDelta = -40
        PagerChildAttachListener(manager).onChildViewAttachedToWindow(list.getChildAt(0))
        assertEquals(listOf(false to 0), scrolls)
    }
}
