/*
 * Shows a gold balance pill by inflating a data-bound wallet layout and showing or hiding itself
 * depending on whether AppProxy reports startup ready. Its container is painted as a rounded
 * rectangle whose fill comes from a color attribute. The corner radius needs the display density,
 * so an Application is taken from ContextHolder or, failing that, found by reflection and stored
 * back for later views. setUserGold animates the shown number from its current text to the new
 * value over one second, and WalletValueAnimatorListener receives each frame.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.lib.core.R
import app.common.lib.core.databinding.WalletBinding
import app.ui.header.WalletValueAnimatorListener
import app.drawable.core.builder.ContextHolder
import app.drawable.core.builder.DrawableBuilder
import app.ext.lang.text.number.convert.parseFloatOrNull
import app.debug.AppProxy
import androidx.databinding.DataBindingUtil as BindingInflater
import support.strings.StringDecoder

@SuppressLint("SetTextI18n")
class CommonUserWalletView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    val binding: WalletBinding
    var walletColor: String

    init {
        val mInflater = LayoutInflater.from(context)
        binding = BindingInflater.inflate(mInflater, R.layout.libcommon_view_user_wallet, this, true) as WalletBinding
        this.visibility = if (AppProxy.isStartupReady()) View.GONE else View.VISIBLE
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CommonUserWalletView)
        // When the attribute is missing, the fallback comes from StringDecoder rather than from a
        // literal.
        walletColor = typedArray.getString(R.styleable.CommonUserWalletView_common_wallet_color)
            ?: StringDecoder.decode(byteArrayOf(), 28)
        val container = binding.container
        val builder = DrawableBuilder()
        builder.shape = GradientDrawable.RECTANGLE
        val colorString = walletColor
        // An empty or unparseable color yields 0, a fully transparent fill, instead of throwing.
        builder.color = if (colorString.isNotEmpty()) {
            try {
                Color.parseColor(colorString.trim())
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
        } else {
            0
        }
        // 未保存 Application 时通过反射获取
        var application = ContextHolder.application
        if (application == null) {
            Log.w("DrawableBuilder", "reflectContext called")
            // ActivityThread is tried first and AppGlobals second; if both fail, the constructor
            // throws IllegalStateException and the view cannot be built.
            application = try {
                Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Application
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    Class.forName("android.app.AppGlobals").getMethod("getInitialApplication")
                        .invoke(null) as Application
                } catch (e1: Exception) {
                    e1.printStackTrace()
                    throw IllegalStateException("reflect Context error,\u9ad8\u7248\u672c\u5e9f\u5f03\u53cd\u5c04\u540e\u5efa\u8bae\u81ea\u5df1\u8d4b\u503c")
                }
            }
            // Storing the result lets later instances skip reflection.
            ContextHolder.application = application
        }
        // The radius is 16dp converted to pixels, so at density 2.0 it becomes 32px.
        builder.cornerRadius = 16f * application.resources.displayMetrics.density
        val drawable = GradientDrawable()
        drawable.setColor(builder.color)
        val radius = builder.cornerRadius
        // The corner radius is applied only when non-zero, so a zero radius leaves the default
        // square corners.
        if (radius != 0f) {
            drawable.setCornerRadius(radius)
        }
        drawable.setShape(builder.shape)
        container.background = drawable
        typedArray.recycle()
    }


    fun setUserGold(gold: Float) {
        // Empty or non-numeric text starts the animation from 0, so a first call with 5.5 counts
        // up from 0 to 5.5.
        var oldValue = binding.goldText.text.toString().parseFloatOrNull() ?: 0f
        val valueAnimator = ValueAnimator.ofFloat(oldValue, gold)
        valueAnimator.duration = 1000 // 设置动画持续时间
        valueAnimator.addUpdateListener(WalletValueAnimatorListener(this))
        valueAnimator.start()
    }

}
