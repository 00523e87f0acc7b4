package com.vellafen.sceneslib.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import app.permission.dialog.OnSizeChangedListener

class CoverScrollView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : NestedScrollView(context, attrs, 0) {

    var contentHeight = 0
    var scrollListener: OnSizeChangedListener? = null
    var lastScrollY = 0
    val scrollThreshold = 200f
    var scrollMode = ScrollMode.DEFAULT


    fun setOnScrollEventListener(listener: OnSizeChangedListener) {
        this.scrollListener = listener
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        getChildAt(0)?.run {
            this as ViewGroup
            getChildAt(0).let {
                contentHeight = it.measuredHeight
            }

        } ?: throw NullPointerException(
            "id为nsvContent," +
                    "直接子View必须是ViewGroup"
        )

    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int): Boolean {
        if (axes == 1) return false
        if (!checkScrollMode()) {
            return false
        }
        Log.d(TAG,"onStartNestedScroll ${super.onStartNestedScroll(child, target, axes)}")
        return true
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        Log.d(TAG,"onNestedScroll $scrollMode $target $dyConsumed $dyUnconsumed type $type")
        if(scrollMode == ScrollMode.DEFAULT){
            consumed[1] = dyUnconsumed
            scrollBy(dxUnconsumed, dyUnconsumed)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {

        return if (checkScrollMode()) {
            super.onTouchEvent(event)
        } else false
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        Log.d(TAG,"onInterceptTouchEvent ${event?.y}/ $contentHeight/ ${scrollY}")
        val visibleHeight = contentHeight - scrollY
        val y = event!!.y
        var res = visibleHeight > 0 && y < visibleHeight
        res = if (res) {
            if(checkScrollMode()){
                super.onInterceptTouchEvent(event)
            }else{
                true
            }
        } else {
            scrollMode == ScrollMode.DEFAULT
        }
        return  res
    }


    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        Log.d(TAG,"onScrollChanged ${l} ${t}")
        scrollListener?.onSizeChanged(l, t)

        lastScrollY = t
        val mode = ScrollMode.DEFAULT
    }


    /**
     * Resets the mode to DEFAULT while the scroll position is still above the threshold;
     * otherwise scrolling is allowed only in DEFAULT mode.
     */
    fun checkScrollMode(): Boolean {
        if (lastScrollY < contentHeight - scrollThreshold) {
            scrollMode = ScrollMode.DEFAULT
            return true
        }
        return scrollMode == ScrollMode.DEFAULT
    }


    companion object {
        var TAG = javaClass.name
    }
}
