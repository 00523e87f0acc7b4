/*
 * A close control that inflates a timer label and a close icon, then starts a countdown as soon as
 * it is built. The countdown length in seconds comes from the count_down_time attribute, and the
 * view starts out disabled.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import core.lib.app.common.R
import app.reward.ui.cash.CloseCountdownTimer
import app.support.log.file.core.output.FileLogger

class CountDownCloseView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attr, defStyleAttr) {

    internal var countDownTime : Int = 3
    internal lateinit var timeText: AppCompatTextView
    internal lateinit var closeView: AppCompatImageView
    var countDownTimer : CountDownTimer? = null
    /**
     * Each read creates a new tagged logger.
     */
    private val log: FileLogger.Logger
        get() = FileLogger.tag(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 89))

    init {
        val view = inflate(context, R.layout.libcommmon_view_count_down_close, this)
        timeText = view.findViewById(R.id.withdrawViewCloseTimeTv)!!
        closeView = view.findViewById(R.id.withdrawViewCloseIv)!!
        val array = context.obtainStyledAttributes(attr, R.styleable.CountDownCloseView)
        // The default is 3 seconds when the attribute is not set.
        countDownTime = array.getInteger(R.styleable.CountDownCloseView_count_down_time, 3)
        array.recycle()
        isEnabled = false

        // The timer runs for countDownTime seconds in milliseconds and ticks once a second, so the
        // default gives 3000 ms with 1000 ms steps. It starts during construction, before the view
        // is attached.
        countDownTimer = CloseCountdownTimer(this, countDownTime * 1000L, 1000)
        countDownTimer?.start()

    }

    companion object {
        /**
         * Gives code outside the class access to the private logger.
         */
        fun getLogOf(view: CountDownCloseView): FileLogger.Logger = view.log
    }

}
