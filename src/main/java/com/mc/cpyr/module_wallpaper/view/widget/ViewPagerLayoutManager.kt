/*
 * Turns a LinearLayoutManager into a pager: when attached it binds a PagerSnapHelper so scrolling
 * settles on one child, keeps the RecyclerView, and registers a child-attach listener built with
 * this manager. Each scroll call records its requested delta in lastScrollDelta. When scrolling
 * goes idle, the snapped child's adapter position is reported to pageChangeListener together with
 * whether it is the last item. recyclerView stays null and nothing snaps until onAttachedToWindow
 * has run.
 */
package com.mc.cpyr.module_wallpaper.view.widget

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import androidx.recyclerview.widget.PagerSnapHelper as PageSnapper
import app.wallpaper.view.pager.listener.PageChangeListener
import app.wallpaper.view.pager.listener.PagerChildAttachListener

/**
 * <pre>
 *     desc  : viewpager滚动抽离
 * </pre>
 */
class ViewPagerLayoutManager : LinearLayoutManager {

    var recyclerView : RecyclerView? = null
    /**
     * 页面变化回调
     */
    var pageChangeListener: PageChangeListener?=null
    /**
     * 页面吸附帮助类
     */
    private val snapHelper : PageSnapper = PageSnapper()

    /**
     * Signed distance asked for by the latest scrollVerticallyBy or scrollHorizontallyBy call. It
     * is recorded before scrolling, even when no distance is consumed.
     */
    var lastScrollDelta : Int = 0

    /**
     * One instance per manager, handed this manager at construction and added to the RecyclerView
     * on attach.
     */
    private val childAttachListener : RecyclerView.OnChildAttachStateChangeListener = PagerChildAttachListener(this)


    constructor(context: Context) : super(context)


    override fun onAttachedToWindow(recyclerView: RecyclerView) {
        //将吸附帮助类绑定到RecyclerView
        snapHelper.attachToRecyclerView(recyclerView)
        //绑定RecycleView
        this.recyclerView=recyclerView
        //添加子View挂载状态监听
        recyclerView.addOnChildAttachStateChangeListener(childAttachListener)
    }


    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        //滚动变化的偏移量
        lastScrollDelta = dy
        //确定是否需要禁止竖直方向上的滚动(是否屏蔽掉可以滚动的方向)
        return if (orientation == RecyclerView.HORIZONTAL) 0 else super.scrollVerticallyBy(dy, recycler, state)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        //滚动变化的偏移量
        lastScrollDelta = dx
        return super.scrollHorizontallyBy(dx, recycler, state)
    }

    override fun onScrollStateChanged(state: Int) {
        when (state) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                //滚动停止状态
                //当滚动停止的时候 获取当前滚动到的子View
                val snapView: View? = snapHelper.findSnapView(this)
                //没有子View就返回 不需要滚动
                if (snapView != null) {
                    //获取当前View的下标
                    val position = getPosition(snapView)
                    // The callback fires only when exactly one child is attached, that is, when a
                    // single page is laid out; while two pages are partly visible it is skipped.
                    // With itemCount 5 and the snap view at position 4, the second argument is
                    // true.
                    if (pageChangeListener!=null&&childCount==1){
                        //通知页面选中回调,并告知是否为最后一页
                        pageChangeListener!!.onPageSelected(position,position == (itemCount - 1))
                    }
                }
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                //拖动状态
                //获取当前滚动到的子View
                val snapView: View? = snapHelper.findSnapView(this)
                //没有子View就返回 不需要滚动
                if (snapView != null) {
                    //获取当前View的下标
                    getPosition(snapView)
                }
            }
            RecyclerView.SCROLL_STATE_SETTLING -> {
                //惯性滑动状态
                //获取当前滚动到的子View
                val snapView: View? = snapHelper.findSnapView(this)
                //没有子View就返回 不需要滚动
                if (snapView != null) {
                    //获取当前View的下标
                    getPosition(snapView)
                }
            }
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)

    }
}
