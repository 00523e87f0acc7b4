/*
 * Renders each reward tier as a list row: a coloured progress title, an action button whose look
 * and enabled state follow the tier's state, an icon and a subtitle. Items come from the list
 * given to the constructor. Button taps are registered as child clicks, so they reach the
 * adapter's child-click listener rather than the row's item-click listener. All text and resources
 * are set in convert, which runs for every row that is bound.
 */
package app.lottery.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.lottery.config.SyncConfig
import app.feature.game.lottery.R
import app.shield.strings.codec.runtime.StringDecoder
import lib.codec.StringCodec

/**
 * The incoming list is copied into a new mutable list, so the caller's list is not handed to the
 * adapter.
 */
class LotteryAwardAdapter(syncItems: List<SyncConfig.SyncItem>) :
    BaseQuickAdapter<SyncConfig.SyncItem, BaseViewHolder>(R.layout.lottery_layout_lottery_award, syncItems.toMutableList()) {

    init {
        // Without this registration, taps on the row button would not be passed to the child-click
        // listener.
        addChildClickViewIds(R.id.lottery_small_red_packet_btn)
    }

    override fun convert(holder: BaseViewHolder, item: SyncConfig.SyncItem) {
        val count: Int = item.count
        val size: Int = item.size
        // The title is startIndex, a decoded separator, then count/size; for example, startIndex
        // 5, count 3 and size 10 give "5", the separator, and then "3/10".
        val content: String = item.startIndex.toString() + StringCodec.decodeString(
            byteArrayOf(),
            13
        ) + count + "/" + size
        val spannableString = SpannableString(content)
        val color: Int
        val end: Int
        // The part after the separator is coloured by completion state
        if (count == size) {
            // The colour span starts one character past the first match of the decoded marker. If
            // the marker is missing, indexOf returns -1, so the span starts at 0 and colours the
            // whole title.
            end = content.indexOf(StringCodec.decodeString(byteArrayOf(), 123)) + 1
            color = ContextCompat.getColor(context, R.color.lottery_item_color)
        } else {
            end = content.indexOf(StringDecoder.decode(byteArrayOf(), 11)) + 1
            color = ContextCompat.getColor(context, R.color.black_999999)
        }
        spannableString.setSpan(
            ForegroundColorSpan(color),
            end,
            content.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        holder.setText(R.id.lottery_small_red_packet_title, spannableString)
            .also {
                val btnResId = R.id.lottery_small_red_packet_btn
                // active is checked first, so an active tier takes the enabled button even when
                // count equals size. Only this branch enables the button.
                if (item.active) {
                    it.setBackgroundResource(btnResId, R.drawable.lottery_list_btn_bg)
                        .setText(btnResId, StringDecoder.decode(byteArrayOf(), 33))
                        .setEnabled(btnResId, true)
                } else if (count == size) {
                    it.setBackgroundResource(btnResId, R.drawable.lottery_list_btn_dis_bg)
                        .setText(btnResId, StringDecoder.decode(byteArrayOf(), 194))
                        .setEnabled(btnResId, false)
                } else {
                    it.setBackgroundResource(btnResId, R.drawable.lottery_list_btn_bg)
                        .setText(btnResId, StringDecoder.decode(byteArrayOf(), 52))
                        .setEnabled(btnResId, false)
                }
            }
            .also {
                // Only startIndex 1 gets the small icon; every other value gets the big icon.
                if(item.startIndex == 1){
                    it.setImageResource(
                        R.id.lottery_small_red_packet_iv,
                        R.drawable.lottery_small_red_packet_icon
                    )
                } else {
                    it.setImageResource(
                        R.id.lottery_small_red_packet_iv,
                        R.drawable.lottery_big_red_packet_icon
                    )
                }
            }
            .setText(
                R.id.lottery_small_red_packet_sub_title,
                StringCodec.decodeString(byteArrayOf(), 112) + item.size +
                        StringCodec.decodeString(byteArrayOf(), 82)
            )
    }
}
