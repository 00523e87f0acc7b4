/*
 * A data-bound layout for a cash progress bar: construction inflates the layout and reads the mode
 * attribute, and the two setters update the observable fields the layout binds to. Setting mMoney
 * updates the progress value and plays a one-second count-up animation. Setting mMax refreshes the
 * label and the bar's maximum.
 */
package com.mc.cpyr.lib_common.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import core.lib.app.common.R
import app.game.award.counter.AwardCounter
import core.lib.app.common.databinding.ProgressHolder
import app.reward.ui.cash.ProgressAnimationListener

class CashProgressLayout(context: Context, attr: AttributeSet?) : RelativeLayout(context, attr, 0) {

    var animator: ValueAnimator? = null

    var mProgress = ObservableField(0)
    var sMAX = ObservableField<String>()
    var mMaxProgress = ObservableField(0)
    var mMax : Int = 100
        set(value) {
            val s = AwardCounter.getInstance().formatValue(value - mMoney)
            val builder = StringBuilder()
            o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.o0OOooo(byteArrayOf(), 30, builder, s)
            sMAX.set(builder.append(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 106)).toString())
            mMaxProgress.set(value - 30)
        }
    var mMode = ObservableField(0)

    lateinit var binding: ProgressHolder
    constructor(context: Context) : this(context, null)
    init {
        // Inflating with attachToRoot true makes the bound layout a child of this view, and
        // passing this to the binding lets its expressions read the observable fields.
        binding = DataBindingUtil.inflate<ProgressHolder>(LayoutInflater.from(context), R.layout.libcommon_layout_cash_progress, this, true)
        binding.setProgressLayout(this)
        var array : TypedArray? = null
        try {
            array = context.obtainStyledAttributes(attr, R.styleable.CashProgressLayout)
            mMode.set(array.getInt(R.styleable.CashProgressLayout_mode, 0))
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            array?.recycle()
        }

    }



    var mMoney : Float = 0f
        set(value) {
            field = value
            // The fraction is truncated, so 2.7 sets the progress to 2.
            mProgress.set(value.toInt())
            val number = field.toInt()
            // Ending the previous animation first keeps two animations from updating the layout at
            // once.
            animator?.end()
            // Values below 1, such as 0.5, become 0 and play no animation.
            if (number > 0) {
                animator = ValueAnimator.ofInt(0, number)
                animator?.apply {
                    duration = 1000
                    interpolator = DecelerateInterpolator()
                    repeatCount = 0
                    addUpdateListener(ProgressAnimationListener(this@CashProgressLayout))
                    start()
                }
            }

        }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

    }

}
