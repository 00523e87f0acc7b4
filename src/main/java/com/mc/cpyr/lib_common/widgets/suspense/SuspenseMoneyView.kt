/*
 * Shows a floating money badge that bobs without end and hands clicks to a
 * SuspenseMoneyClickListener built from itself. The init block sets up the lateinit text view, so
 * it must run before setCountDownGroup writes to that view. FlyAnimator gets the background
 * drawable through DrawableSource.
 */
package com.mc.cpyr.lib_common.widgets.suspense

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import com.mc.cpyr.lib_common.R
import app.animation.FlyAnimator
import app.ui.suspense.SuspenseMoneyClickListener
import app.util.text.TextAppender

class SuspenseMoneyView(context: Context) : ConstraintLayout(context, null, 0), FlyAnimator.DrawableSource {

    private lateinit var backgroundView: AppCompatImageView
    private lateinit var countDownText: AppCompatTextView
    var money: String = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 110)
    var positionTag: String = ""
    var translationYAnim:ObjectAnimator?=null

    var listener: MoneyClickListener? = null

    init {
        // With this as root, View.inflate attaches the layout and returns this, so the animator
        // below targets the widget itself.
        val view = View.inflate(context, R.layout.libcommon_view_cornucopia_suspense_money, this)
        val tv: AppCompatTextView = view.findViewById(R.id.viewMoneyTv)!!
        backgroundView = view.findViewById(R.id.viewMoneyBg)!!
        val countDownGroup: Group = view.findViewById(R.id.viewMoneyCountDownGroup)!!
        countDownText = view.findViewById(R.id.viewMoneyCountDownTv)!!

        // Goes through -8, 8, -8 over 1500 ms. The start and end values are equal, so RESTART
        // loops without a jump. The random 0–1000 ms delay keeps badges created together out of
        // step.
        translationYAnim = ObjectAnimator.ofFloat(view, o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(),161), -8f, 8f, -8f).apply {
            duration = 1500
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            interpolator = AccelerateDecelerateInterpolator()
            startDelay = (0..1000L).random()
            start()
        }
        setOnClickListener(SuspenseMoneyClickListener(this))
    }

    // Colours the count-down number inside the text.
    fun setCountDownGroup(countDown: Int) {
        // Appends the number to a fixed prefix. For example, countDown 15 adds "15" at the end.
        val text = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(),181) + countDown + ""

        val colorStr = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(),24)
        val hLKey = arrayOf<String?>(countDown.toString())
        val colorInt = Color.parseColor(colorStr)
        val spannable = SpannableString(text)
        // A parsed colour of 0 is fully transparent black. In that case no span is added and the
        // text stays plain.
        if (colorInt != 0) {
            for (key in hLKey) {
                if (key != null) {
                    // Only the first match gets coloured. For example, key "15" found at index 6
                    // is coloured from 6 up to 8, with 8 excluded.
                    val index = text.indexOf(key)
                    if (index < 0) {
                        break
                    }
                    TextAppender.setColorSpan(colorInt, spannable, index, index + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        countDownText.text = spannable
    }

    /**
     * Gives the background image's current drawable to the fly animation.
     */
    override fun getDrawable(): Drawable {
        return backgroundView.drawable
    }


    interface MoneyClickListener {
        fun onMoneyClick(view: View, money: String, positionTag: String,initScale:Boolean)
    }
}
