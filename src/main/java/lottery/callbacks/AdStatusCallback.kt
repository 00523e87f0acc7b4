/*
 * Reacts to ad status updates for the lottery screen by branching on the status ordinal. One case
 * dispatches the reward marker. Another settles the stored spin result with a newly calculated
 * reward. A third shows an info toast with the fragment's award-error text. The fragment is
 * reached through the observer passed in, so it must still be attached when the ad reports back.
 */
package lottery.callbacks

import androidx.core.content.ContextCompat
import androidx.appcompat.content.res.AppCompatResources
import app.framework.core.component.AppComponentHolder
import app.game.award.counter.AwardCounter
import app.animation.SourceModelHolder as AdRewardMarker
import app.product.main.lottery.R
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import es.dmoral.toasty.Toasty

/**
 * 抽奖广告状态回调
 */
class AdStatusCallback(
    val holder: LotteryStateObserver<*>
) : Function1<AdStatus, Unit> {
    override fun invoke(status: AdStatus) {
        // 按广告状态序号分发：6 发放奖励，7 提示领取失败
        when (status.ordinal) {
            3 -> AdRewardMarker.dispatchSource()

            6 -> {
                val fragment = holder.owner.fragment
                // When no spin result is stored, no reward is dispatched.
                fragment.lastResult?.let {
                    fragment.dispatchSpinAction(
                        it.weight,
                        AwardCounter.getInstance().calculateReward()
                    )
                }
            }

            7 -> {
                val message = holder.owner.fragment.getString(R.string.get_award_err)
                val application = AppComponentHolder.baseAppComponent.application()
                // A duration of 0 is Android's short toast length. The icon is shown and tinted.
                Toasty.custom(
                    application,
                    message,
                    AppCompatResources.getDrawable(
                        application,
                        es.dmoral.toasty.R.drawable.ic_info_outline_white_24dp
                    ),
                    ContextCompat.getColor(application, es.dmoral.toasty.R.color.infoColor),
                    ContextCompat.getColor(application, es.dmoral.toasty.R.color.defaultTextColor),
                    0,
                    true,
                    true
                ).show()
            }
        }
    }
}
