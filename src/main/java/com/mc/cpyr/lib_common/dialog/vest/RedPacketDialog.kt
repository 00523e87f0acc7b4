/*
 * Shows a red-packet award dialog built from the fragment arguments. onActivityCreated reads an
 * award amount, a money value and a threshold, and then fills the views: a content line with the
 * formatted award enlarged and highlighted, a money text animated up to the money value, a
 * threshold label and the buttons. It also passes money and threshold to the cash progress layout.
 * onStop cancels that layout's animator.
 */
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
import app.base.lib.common.util.screen.GuideConfig
import app.common.util.DensityUtils
import app.game.award.counter.AwardCounter
import com.mc.cpyr.lib_common.databinding.RedPacketBinding
import app.gift.dialog.BindingDialogFragment
import app.ui.animation.zoomView
import app.dialog.click.RedPacketCloseClick
import app.dialog.click.RedPacketDataLambda
import app.dialog.click.RedPacketDismissClick
import app.animation.effects.FloatValueAnimator
import com.mc.cpyr.lib_common.widgets.CashProgressLayout
import com.text.builder.base.DecodedStringBuilder
import com.text.decoder.base.impl.StringDecoder
import support.text.base.TextDecoder

/**
 * The ARouter path lets callers open this dialog by route instead of by class reference.
 */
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
        // With no arguments, all three fields keep their default of 0, so the fallback content
        // text is shown and the money animation ends at 0.
        arguments?.run {
            amount = getFloat(StringDecoder.decode(byteArrayOf(), 0))
            money = getFloat(StringDecoder.decode(byteArrayOf(), 45))
            threshold = getInt(StringDecoder.decode(byteArrayOf(), 171))
        }
        // This is an exact float compare, so only an amount of exactly 0 selects the fallback
        // text.
        if (this.amount == 0f) {
            this.binding.tvContent.text = TextDecoder.decode(byteArrayOf(), 229)
        } else {
            val awardCount = AwardCounter.getInstance().formatValue(this.amount)
            val total = DecodedStringBuilder.buildWith(byteArrayOf(), 35, StringBuilder(), awardCount)
            val parseColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 145))
            val content = SpannableString(total).apply {
                // A parsed colour of 0 (fully transparent) skips both spans and leaves the text
                // plain.
                if (0 != parseColor) {
                    // indexOf finds the first match. For example, if awardCount "1.5" starts at
                    // index 3, both spans cover indices 3 to 6. A result of -1 adds no spans.
                    val index = total.indexOf(awardCount)
                    if (index >= 0) {
                        // The true flag makes the size 15dp rather than 15px.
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
        val lifecycleBoundAnimator = FloatValueAnimator(viewLifecycleOwner, RedPacketDataLambda(this))
        // Animates tvMoney over 1000 ms from 66.01 to the money value.
        lifecycleBoundAnimator.animate(binding.tvMoney, 1000L, 66.01f, money)
        // The threshold is appended after '满', so a threshold of 30 adds "满30" to the builder.
        binding.tvMax.text = DecodedStringBuilder.build(byteArrayOf(), 95, StringBuilder().append('满').append(this.threshold))
        binding.btnAction.text = TextDecoder.decode(byteArrayOf(), 30)
        binding.btnAction.setOnClickListener(RedPacketDismissClick(this))
        binding.ivClose.setOnClickListener(RedPacketCloseClick(this))

        zoomView(binding.btnAction, this)

        // The progress layout gets the same money and threshold values used for the texts above.
        binding.cashProgress.mMoney = this.money
        binding.cashProgress.mMax = this.threshold
    }


    override fun onStop() {
        super.onStop()
        val layout: CashProgressLayout = binding.cashProgress
        // Cancelling on stop halts the progress animation while the dialog is hidden. Setting the
        // field to null drops the layout's reference to the finished animator.
        layout.animator?.cancel()
        layout.animator = null
    }

    override fun onDismissed() {
    }

    /**
     * A transparent window background leaves only the layout's own drawing visible.
     */
    override fun getDialogBackground(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun getDialogHeight(): Int {
        // The height is the configured dialog height minus 74dp converted to pixels.
        return GuideConfig.dialogHeight() - DensityUtils.dpToPx(74f)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
