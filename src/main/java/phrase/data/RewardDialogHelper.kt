/*
 * Shows a dialog chosen by the award type's ordinal through a NetworkTipController that is tied to
 * the hosting activity. When the user confirms, it reports the amount to the registered callback.
 * It also builds a weighted pick among three integer ranges.
 */
package phrase.data

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.mc.cpyr.lib_common.dialog.GameAwardType
import java.lang.ref.WeakReference
import app.game.award.AwardBase
import app.game.award.AwardListener
import app.gift.dialog.NetworkTipController
import app.gift.dialog.RewardDialog
import app.gift.dialog.WrongTipsDialog
import app.debug.WeightedPicker
import com.support.codec.text.cipher.StringDecoder

/**
 * 根据奖励类型展示不同的奖励弹窗，并在弹窗回调后通知外部。
 */
class RewardDialogHelper : AwardBase() {

    var awardType: GameAwardType = GameAwardType.GOLD

    /**
     * The weights 80, 20 and 25 sum to 125. If pickItem draws in proportion to weight, the three
     * ranges come up 64%, 16% and 20% of the time.
     */
    fun buildPicker(): WeightedPicker.WeightedItem<IntRange> {
        val wrongTips = WeightedPicker<IntRange>().apply {
            addItem(
                WeightedPicker.WeightedItem(
                    IntRange(20, 50)
                ),
                80
            )
            addItem(
                WeightedPicker.WeightedItem(
                    IntRange(30, 70)
                ),
                20
            )
            addItem(
                WeightedPicker.WeightedItem(
                    IntRange(150, 200)
                ),
                25
            )
        }.pickItem()
        return wrongTips
    }

    /**
     * Adds a grant notification to the base award listener, and both dialog branches call it with
     * the amount.
     */
    interface RewardCallback : AwardListener {
        fun onRewardGranted(amount: Float)
    }

    /**
     * When this is null, confirming a dialog does nothing beyond closing the tip.
     */
    var callbackField: RewardCallback? = null
    var controller: NetworkTipController? = null

    /**
     * 根据 [awardType] 选择要展示的弹框类型。
     */
    fun show(amount: Float, activity: FragmentActivity) {
        // Returns early when the reference yields null, so no controller or dialog is created.
        val hostActivity = WeakReference(activity).get() ?: return
        // a new activity (after a rotation) gets its own controller
        if (controller?.fragment != hostActivity) {
            controller = NetworkTipController(hostActivity)
        }
        // 按 GameAwardType 的序号选择弹窗
        when (awardType.ordinal) {
            2 -> {
                controller?.showNetworkTip(
                    dialog = RewardDialog.newInstance(amount),
                    manager = hostActivity.supportFragmentManager,
                    content = StringDecoder.decode(byteArrayOf(), 181),
                    onSure = {
                        callbackField?.onRewardGranted(amount)
                    }
                )
            }

            1 -> {
                controller?.showNetworkTip(
                    dialog = WrongTipsDialog().apply {
                        // The wrong-tips dialog gets an empty argument Bundle and so carries no
                        // amount, but confirming it still reports the amount.
                        arguments = Bundle()
                    },
                    manager = hostActivity.supportFragmentManager,
                    content = StringDecoder.decode(byteArrayOf(), 109),
                    onSure = {
                        callbackField?.onRewardGranted(amount)
                    }
                )
            }
        }
    }
}
