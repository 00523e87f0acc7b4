/*
 * Adds an empty-state view and an error-state view, each inflated from a styleable layout, to a
 * SwipeRefreshLayout and routes taps on them to a reload listener. The constructor inflates both
 * through StateHolder, applies any icon and text attributes, and wires them to one shared click
 * listener. onMeasure and onLayout first let the superclass run, then re-measure and re-place only
 * those two views, centring them horizontally below the top padding. setRefreshing calls
 * setChildrenClickable again after each refresh change, except while onRestoreInstanceState is
 * running.
 */
package com.tz.gg.pipe.view.loadingstate

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.adkit.core.ui.state.util.AdStateFactory
import app.deeplink.router.R
import z.hol.loadingstate.LoadingStateLayout

class SwipeRefreshLoadingStateLayout : SwipeRefreshLayout {

    lateinit var emptyView : StateHolder
    lateinit var errorView : StateHolder

    private var restoringState = false

    var onReloadingListener: LoadingStateLayout.OnReloadingListener? = null

    /**
     * Views are matched by identity against the two holders' roots, so a click on any other view
     * that uses this listener does nothing.
     */
    val clickListener = View.OnClickListener {
        if (it == emptyView.view) {
            onReloadingListener?.onReloadEmpty()
        } else if (it == errorView.view) {
            onReloadingListener?.onReloadError()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Styling falls back to the theme attribute loadingStateStyle, and both layouts default to
        // the same sls__layout_state_view resource.
        val typedArray = context.obtainStyledAttributes(attrs,
            R.styleable.SwipeRefreshLoadingStateLayout, R.attr.loadingStateStyle, 0)
        val emptyId = typedArray.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyLayout, R.layout.sls__layout_state_view)
        val errorId = typedArray.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsErrorLayout, R.layout.sls__layout_state_view)

        val inflater = LayoutInflater.from(context)
        // Inflated with attachToRoot false, so the views are not children yet, and the measure and
        // layout passes below skip them until they are added.
        emptyView = StateHolder(inflater.inflate(emptyId, this, false))
        errorView = StateHolder(inflater.inflate(errorId, this, false))
        emptyView.view.setOnClickListener(clickListener)
        errorView.view.setOnClickListener(clickListener)

        var emptyIconId = typedArray.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyIcon, 0)
        if (emptyIconId != 0) {
            emptyView.iconView?.setImageResource(emptyIconId)
        }
        var emptyText = typedArray.getText(R.styleable.SwipeRefreshLoadingStateLayout_lsEmptyText)
        // This is true only for text that is non-null and non-empty, so a missing or blank
        // attribute keeps the layout's own title.
        if (emptyText?.isNullOrEmpty() == false) {
            emptyView.titleView?.text = emptyText
        }
        var errorIconId = typedArray.getResourceId(R.styleable.SwipeRefreshLoadingStateLayout_lsErrorIcon, 0)
        if (errorIconId != 0) {
            errorView.iconView?.setImageResource(errorIconId)
        }
        var errorText = typedArray.getText(R.styleable.SwipeRefreshLoadingStateLayout_lsErrorText)
        if (errorText?.isNullOrEmpty() == false) {
            errorView.titleView?.text = errorText
        }
        typedArray.recycle()
        // With saving turned off, this view's state is neither saved on its own nor saved through
        // its parent.
        isSaveEnabled = false
        isSaveFromParentEnabled = false
        setChildrenClickable()
    }

    /**
     * Only StateLayoutParams pass; onLayout casts the state views' params to this type.
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        return p != null && p is StateLayoutParams
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): LayoutParams {
        return when {
            checkLayoutParams(p) -> {
                // Other params are wrapped in StateLayoutParams, which keeps width and height and
                // sets every margin to zero.
                p
            }
            else -> StateLayoutParams(p)
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return StateLayoutParams(context, attrs)
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return StateLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setChildrenClickable() {
        AdStateFactory.makeClickable(emptyView.view)
        AdStateFactory.makeClickable(errorView.view)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        // 需要父布局的宽和高
        val widthParentSelf = measuredWidth
        val heightParentSelf = measuredHeight

        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            if (childView == emptyView.view || childView == errorView.view) {
                val childLayoutParams = childView.layoutParams as StateLayoutParams

                // 获得child的宽和高
                val widthChild = childView.measuredWidth
                val heightChild = childView.measuredHeight

                // 只需要考虑控件的宽度小于父布局 即可
                val widthOfMargin = widthParentSelf - widthChild
                var left = 0
                // For example, a 1080 px parent and a 600 px child give 480, so left is 240 before
                // the margin. A child as wide as the parent or wider starts at 0.
                if (widthOfMargin > 0) {
                    left = widthOfMargin / 2
                }
                // The vertical position uses paddingTop plus topMargin. The horizontal position
                // adds leftMargin only, not paddingLeft.
                childView?.layout(
                    left + childLayoutParams.leftMargin,
                    paddingTop + childLayoutParams.topMargin,
                    left + childLayoutParams.leftMargin + widthChild,
                    paddingTop + childLayoutParams.topMargin + heightChild
                )
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            if (childView == emptyView.view || childView == errorView.view) {
                val params = childView.layoutParams
                // Only MATCH_PARENT gets EXACTLY. Fixed sizes and WRAP_CONTENT both get AT_MOST,
                // with the parent's measured size minus padding as the limit.
                val width = if (params.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                    MeasureSpec.EXACTLY
                } else {
                    MeasureSpec.AT_MOST
                }
                val height = if (params.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                    MeasureSpec.EXACTLY
                } else {
                    MeasureSpec.AT_MOST
                }
                childView.measure(
                    MeasureSpec.makeMeasureSpec(measuredWidth - paddingLeft - paddingRight, width),
                    MeasureSpec.makeMeasureSpec(measuredHeight - paddingTop - paddingBottom, height)
                )
            }
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        restoringState = true
        // The refreshing flag is captured before the superclass restores state and is written back
        // afterwards, so the current value wins.
        val refreshing = isRefreshing
        super.onRestoreInstanceState(state)
        isRefreshing = refreshing
        restoringState = false
    }

    override fun setRefreshing(refreshing: Boolean) {
        super.setRefreshing(refreshing)
        // The restoringState flag keeps setChildrenClickable from running for the refresh change
        // made during restoration.
        if (!restoringState) {
            setChildrenClickable()
        }
    }


    class StateLayoutParams : ViewGroup.MarginLayoutParams {
        constructor(width: Int, height: Int) : super(width, height)
        constructor(source: ViewGroup.LayoutParams) : super(source)
        constructor(c: Context, attrs: AttributeSet?) : super(c, attrs)
    }

    class StateHolder(val view: View) {
        /**
         * Both lookups are null when the layout has no view with the platform id, which is why the
         * constructor uses safe calls.
         */
        var titleView: TextView? = view.findViewById(android.R.id.text1)
        var iconView: ImageView? = view.findViewById(android.R.id.icon)
    }

}
