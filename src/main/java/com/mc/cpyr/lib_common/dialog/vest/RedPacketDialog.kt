package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.base.framework.core.lib.util.ComponentHolder
import com.base.framework.core.lib.util.ScreenUtils
import app.game.award.counter.AwardCounter
import com.mc.cpyr.lib_common.databinding.RedPacketBinding
import app.gift.dialog.BindingDialogFragment
import com.mc.cpyr.lib_common.ext.zoomView
import app.animation.effects.LifecycleBoundAnimator
import com.mc.cpyr.lib_common.widgets.CashProgressLayout
import com.text.builder.base.DecodedStringBuilder
import com.text.decoder.base.impl.StringDecoder
import display.metrics.Dimensions
import support.text.base.TextDecoder

@Route(path = "/libcommon/cornucopia/fm/red_packet_award/dialog")
class RedPacketDialog : BindingDialogFragment<RedPacketBinding>() {

    private var amount = 0f
    private var money = 0f
    private var threshold = 0

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RedPacketBinding {

        return RedPacketBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.run {
            amount = getFloat(StringDecoder.decode(byteArrayOf(), 0))
            money = getFloat(StringDecoder.decode(byteArrayOf(), 45))
            threshold = getInt(StringDecoder.decode(byteArrayOf(), 171))
        }
        if (this.amount == 0f) {
            this.binding.tvContent.text = TextDecoder.decode(byteArrayOf(), 229)
        } else {
            val awardCount = AwardCounter.instance().formatValue(this.amount)
            val total = DecodedStringBuilder.buildWith(byteArrayOf(), 35, StringBuilder(), awardCount)
            val parseColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 145))
            val content = SpannableString(total).apply {
                if (0 != parseColor) {
                    val index = total.indexOf(awardCount)
                    if (index >= 0) {
                        setSpan(
                            AbsoluteSizeSpan(15, true),
                            index,
                            index + awardCount.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        setSpan(
                            BackgroundColorSpan(parseColor),
                            index,
                            index + awardCount.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
            this.binding.tvContent.text = content
        }

        val money = this.money
        val viewLifecycleOwner = viewLifecycleOwner
        val lifecycleBoundAnimator = LifecycleBoundAnimator(viewLifecycleOwner) { view: TextView, value: Float ->
            view.text = AwardCounter.instance().formatValue(value)
        }
        lifecycleBoundAnimator.animateDelayed(binding.tvMoney, 1000L, 66.01f, money)
        binding.tvMax.text = DecodedStringBuilder.build(byteArrayOf(), 95, StringBuilder().append('满').append(this.threshold))
        binding.btnAction.text = TextDecoder.decode(byteArrayOf(), 30)
        binding.btnAction.setOnClickListener { dismiss() }
        binding.ivClose.setOnClickListener { dismiss() }

        binding.btnAction.zoomView(this)

        binding.cashProgress.setMMoney(this.money)
        binding.cashProgress.setMMax(this.threshold)
    }


    override fun onStop() {
        super.onStop()
        val layout: CashProgressLayout = binding.cashProgress
        layout.animator?.cancel()
        layout.animator = null
    }

    override fun onDismiss() {
    }

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun getDialogHeight(): Int {
        return ScreenUtils.getScreenHeight() - Dimensions.dip(ComponentHolder.baseAppComponent.context(), 74)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
