/*
 * Builds a header bar by inflating a data-bound toolbar layout into itself. It then reads a
 * background drawable and a theme number from XML attributes to style the container and to hide
 * the wallet or the back button. Clicks on the back button and the wallet go to
 * HeaderLeftClickListener and HeaderRightClickListener, each given this toolbar. toolbarListener
 * holds the back and wallet callbacks. setWalletBalance forwards to the embedded wallet view,
 * which animates the change.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.lib.core.R
import app.common.lib.core.databinding.ToolbarBinding
import app.ui.header.HeaderLeftClickListener
import app.ui.header.HeaderRightClickListener
import androidx.databinding.DataBindingUtil as BindingInflater

class CommonHeaderToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    lateinit var binding: ToolbarBinding
    var toolbarBackground: Drawable
    var toolbarTheme = 0
    var toolbarListener: ToolbarListener? = null

    init {
        val mInflater = LayoutInflater.from(context)
        // The inflated layout is attached to this view, and binding must be set before any child
        // below is touched.
        binding = BindingInflater.inflate(mInflater, R.layout.libcommon_view_toolbar, this, true) as ToolbarBinding
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CommonHeaderToolbar)
        // Without the attribute, the bar gets a plain white background.
        toolbarBackground =
            typedArray.getDrawable(R.styleable.CommonHeaderToolbar_common_toolbar_bg) ?: ColorDrawable(
                Color.WHITE
            )
        //主题 0:不显示钱包 2:不显示返回按钮
        toolbarTheme = typedArray.getInt(R.styleable.CommonHeaderToolbar_common_toolbar_theme, 0)
        // Any theme other than 0 and 2, such as 1, shows both the wallet and the back button.
        binding.walletView.visibility = if (0 == toolbarTheme) View.GONE else View.VISIBLE
        binding.backButton.visibility = if (2 == toolbarTheme) View.GONE else View.VISIBLE

        binding.container.background = toolbarBackground
        // Recycling comes only after every attribute has been read, because the TypedArray cannot
        // be used afterwards.
        typedArray.recycle()

        binding.backButton.setOnClickListener(HeaderLeftClickListener(this))
        binding.walletView.setOnClickListener(HeaderRightClickListener(this))
    }

    public fun getWalletView(): CommonUserWalletView {
        return binding.walletView
    }

    fun setWalletBalance(balance: Float) {
        binding.walletView.setUserGold(balance);
    }


    interface ToolbarListener {
        fun onBackClick()
        fun onWalletClick()
    }

}
