/*
 * Cycles through a list of messages as TextViews in a ViewFlipper, styling each one from XML
 * attributes that are read once in init. Text size, colour, gravity, font, line mode, flip
 * interval and the in/out animations are all fixed at construction. startWithList stores the list
 * and posts a start runnable, and obtainTextView supplies a styled TextView for an item, tagged
 * with messageIndex. A click on an item reports the index read back from the tag of the currently
 * displayed child through position.
 */
package com.mc.cpyr.lib_common.widgets.marqueeview

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.ui.marquee.BaseAnimation
import compat.core.content.res.HotBaiduImpl

class MarqueeView<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewFlipper(context, attrs) {
    private var animStarted = false

    /**
     * 事件：点击某一项
     */
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Index that obtainTextView writes into each view's tag and that position later reads back.
     */
    var messageIndex = 0

    /** True while a flip animation runs. */
    var flipping = false

    /**
     * Flip interval in milliseconds, handed to setFlipInterval at the end of init.
     */
    private var interval = 3000
    var animDuration = 1000L
    private var textSize = 14
    private var textColor = Color.BLACK
    private var gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
    var inAnimResId = R.anim.libcommon_anim_bottom_in
    var outAnimResId = R.anim.libcommon_anim_top_out
    var messages: List<T> = ArrayList<T>()
    /**
     * Records whether XML set mvAnimDuration explicitly; when it did not, animDuration keeps 1000.
     */
    var hasAnimDuration = false
    private var direction = 0
    private var singleLine = false
    private var typeface: Typeface? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MarqueeViewStyle, 0, 0)
        interval = typedArray.getInteger(R.styleable.MarqueeViewStyle_mvInterval, interval)
        hasAnimDuration = typedArray.hasValue(R.styleable.MarqueeViewStyle_mvAnimDuration)
        animDuration = typedArray.getInteger(R.styleable.MarqueeViewStyle_mvAnimDuration, animDuration.toInt()).toLong()
        singleLine = typedArray.getBoolean(R.styleable.MarqueeViewStyle_mvSingleLine, false)
        if (typedArray.hasValue(R.styleable.MarqueeViewStyle_mvTextSize)) {
            // getDimension returns pixels, truncated here; the next line divides by density. For
            // example, 42px at density 3.0 gives 14, which the TextView textSize setter then
            // treats as sp.
            textSize = typedArray.getDimension(R.styleable.MarqueeViewStyle_mvTextSize, textSize.toFloat()).toInt()
            // px -> dp
            textSize = (textSize / this.context.resources.displayMetrics.density).toInt()
        }
        textColor = typedArray.getColor(R.styleable.MarqueeViewStyle_mvTextColor, textColor)
        val fontRes = typedArray.getResourceId(R.styleable.MarqueeViewStyle_mvFont, 0)
        if (fontRes != 0) {
            typeface = HotBaiduImpl.getFont(context, fontRes)
        }
        // Values 0, 1 and 2 pick left, centre and right; any other value keeps the left,
        // vertically centred default.
        when (typedArray.getInt(R.styleable.MarqueeViewStyle_mvGravity, 0)) {
            0 -> gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
            1 -> gravity = Gravity.CENTER
            2 -> gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
        }
        if (typedArray.hasValue(R.styleable.MarqueeViewStyle_mvDirection)) {
            direction = typedArray.getInt(R.styleable.MarqueeViewStyle_mvDirection, direction)
            // Values 0 to 3 pick bottom-in/top-out, top-in/bottom-out, right-in/left-out and
            // left-in/right-out; any other value keeps the bottom-in/top-out pair from the field
            // defaults.
            when (direction) {
                0 -> {
                    inAnimResId = R.anim.libcommon_anim_bottom_in
                    outAnimResId = R.anim.libcommon_anim_top_out
                }
                1 -> {
                    inAnimResId = R.anim.libcommon_anim_top_in
                    outAnimResId = R.anim.libcommon_anim_bottom_out
                }
                2 -> {
                    inAnimResId = R.anim.libcommon_anim_right_in
                    outAnimResId = R.anim.libcommon_anim_left_out
                }
                3 -> {
                    inAnimResId = R.anim.libcommon_anim_left_in
                    outAnimResId = R.anim.libcommon_anim_right_out
                }
            }
        } else {
            inAnimResId = R.anim.libcommon_anim_bottom_in
            outAnimResId = R.anim.libcommon_anim_top_out
        }
        typedArray.recycle()
        setFlipInterval(interval)
    }

    val position: Int
        /**
         * 获取正在播放的View里携带的Position
         *
         * @return position
         */
        get() {
            // The Int cast assumes the displayed child came from obtainTextView, which stores
            // messageIndex as its tag.
            val view: View = currentView
            val tag = view.tag
            val ret = tag as Int
            return ret
        }

    fun obtainTextView(item: T): TextView {
        // Looks at the child after the displayed one, wrapping modulo 3. getChildAt gives null
        // when no child has that index, and only then is a new styled TextView built. An existing
        // child is reused with its old styling and listener, and a newly built view is returned
        // without being added here.
        var childAt = getChildAt((displayedChild + 1) % 3) as TextView?
        if (childAt == null) {
            childAt = TextView(context)

            childAt.gravity = Gravity.CENTER_VERTICAL or gravity
            childAt.setTextColor(textColor)
            childAt.textSize = textSize.toFloat()

            childAt.includeFontPadding = true
            childAt.isSingleLine = singleLine
            if (singleLine) {
                childAt.maxLines = 1
                childAt.ellipsize = TextUtils.TruncateAt.END
            }
            if (typeface != null) {
                childAt.typeface = typeface
            }
            // The listener reports position, which comes from the tag of the displayed child, not
            // from v itself.
            childAt.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (onItemClickListener != null) {
                        onItemClickListener!!.onItemClick(position, (v as TextView))
                    }
                }
            })
        }

        // CharSequence items are shown as they are, BaseAnimation items show marqueeMessage(), and
        // any other type shows empty text.
        val text = if (item is CharSequence) {
            item
        } else if (item is BaseAnimation) {
            item.marqueeMessage()
        } else {
            ""
        }
        childAt.text = text
        childAt.setTag(messageIndex)
        return childAt
    }

    /** Shows [list] from its first item, flipping to the next one every interval. */
    fun startWithList(list: List<T>) {
        messages = list
        // Starting is deferred to the view's message queue instead of running during this call.
        post(app.ui.marquee.MarqueeStartRunnable(this, inAnimResId, outAnimResId))
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.onItemClickListener = listener
    }

    fun setTypeface(typeface: Typeface?) {
        this.typeface = typeface
    }

    interface OnItemClickListener {
        /**
         * 点击事件
         *
         * @param position item的点击index
         * @param textView 点击的item
         */
        fun onItemClick(position: Int, textView: TextView?)
    }

    companion object {
        const val defaultChild = 0
    }
}
