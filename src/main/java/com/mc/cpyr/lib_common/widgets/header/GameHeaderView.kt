/*
 * Inflates a header layout into this ConstraintLayout through data binding, and exposes setters
 * that push backgrounds, text, colours, an icon and click listeners onto the bound child views.
 * Every setter goes through the binding created in init, so none can be used before construction
 * finishes.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.databinding.HeaderBinding
import ext.view.setBgColor
import androidx.databinding.DataBindingUtil as BindingInflater

/**
 * Passes null attributes and style 0 to the superclass, so XML attributes on this tag are not read
 * here.
 */
class GameHeaderView @JvmOverloads constructor(
    context: Context,
) :
    ConstraintLayout(context, null, 0) {
    private lateinit var binding: HeaderBinding

    init {
        // attachToRoot is true, so the inflated views become children of this view instead of
        // being returned detached.
        val inflated: ViewDataBinding = BindingInflater.inflate(
            LayoutInflater.from(context), R.layout.libcommon_fragment_header,
            this,
            true
        )
        binding = inflated as HeaderBinding
    }


    fun setGo2CornucopiaBackground(resId: Int) {
        binding.go2Cornucopia.setBackgroundResource(resId)
    }

    fun setGo2CornucopiaClickListener(listener: View.OnClickListener?) {
        binding.go2Cornucopia.setOnClickListener(listener)
    }

    fun setGo2CornucopiaText(text: String) {
        binding.go2Cornucopia.text = text
    }

    fun setIcon(resId: Int) {
        binding.icon.setImageResource(resId)
    }

    fun setImageBackground(resId: Int) {
        binding.imageBackground.setBackgroundResource(resId)
    }

    fun setImageBackgroundColor(color :Int){
        binding.imageBackground.setBgColor(color)
    }

    fun setMoney(str: String) {
        binding.money.text = str
    }

    /**
     * One colour is applied to the title, money and subtitle texts together.
     */
    fun setTxColor(@ColorInt color: Int) {
        binding.title.setTextColor(color)
        binding.money.setTextColor(color)
        binding.subtitle.setTextColor(color)
    }

    fun setWithdrawClickListener(listener: View.OnClickListener?) {
        binding.withdraw.setOnClickListener(listener)
    }

    fun getView(): ViewGroup {
        return this
    }
}
