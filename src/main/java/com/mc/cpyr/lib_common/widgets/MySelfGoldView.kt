/*
 * A two-text widget that shows a title and a gold amount in one color taken from the tv_color
 * attribute. setGoldNum counts the gold text up from the shared AwardCounter total when a
 * lifecycle owner is found on this view or one of its parents. It then adds the amount to that
 * counter.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewParent
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.runtime.R as LifecycleR
import core.lib.app.common.R
import app.animation.effects.FloatValueAnimator
import app.animation.effects.LifecycleBoundAnimator
import app.game.award.counter.AwardCounter
import app.reward.ui.cash.GoldBindLambda
import app.support.log.file.core.output.FileLogger

class MySelfGoldView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attr, defStyleAttr) {


    lateinit var myselfTitle: AppCompatTextView
    lateinit var myselfGold: AppCompatTextView
    private val log: FileLogger.Logger
        get() = FileLogger.tag(MySelfGoldView::class.java.simpleName)

    var color = 0
    init {
        val view = inflate(context, R.layout.libcommon_view_myself_gold, this)
        myselfTitle = view.findViewById(R.id.myself_tv)!!
        myselfGold = view.findViewById(R.id.myself_gold_tv)!!

        val array = context.obtainStyledAttributes(attr, R.styleable.MySelfGoldView)
        // The default is 0 when tv_color is not set, and both texts then use that value as their
        // color.
        color = array.getColor(R.styleable.MySelfGoldView_tv_color, 0)
        array.recycle()
        myselfTitle.setTextColor(color)
        myselfGold.setTextColor(color)

    }

    fun setGoldNum(goldNum: Float) {
        // Walk up the view tree until a lifecycle owner is found
        var owner = getTag(LifecycleR.id.view_tree_lifecycle_owner) as LifecycleOwner?
        if (owner == null) {
            var view: ViewParent? = parent
            // The walk ends when an owner is found or when the parent is no longer a View, as
            // happens at the top of the view tree.
            while (owner == null && view is View) {
                owner = (view as View).getTag(LifecycleR.id.view_tree_lifecycle_owner) as LifecycleOwner?
                view = (view as View).parent
            }
        }
        owner?.let {

            val listener = GoldBindLambda(it, this@MySelfGoldView, goldNum)
            val animator: FloatValueAnimator = FloatValueAnimator(it, listener)
            // The total is read before addValue runs, so the animation starts from the old total.
            // With a current total of 50 and goldNum 10, the text goes from 50 to 60.
            val current = AwardCounter.getInstance().getCurrentValue()
            animator.animate(
                myselfGold,
                1000L,
                current,
                current + goldNum
            )


        }

        // This runs whether or not an owner was found, so the counter grows even when no animation
        // plays.
        AwardCounter.getInstance().addValue(goldNum)


    }



}
