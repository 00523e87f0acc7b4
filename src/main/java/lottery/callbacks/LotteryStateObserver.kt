/*
 * Watches animation events for the lottery fragment. A start event logs and increments the
 * fragment's lastIndex counter. An end event either shows an ad or settles the stored spin result.
 * Ad status then flows through AdStatusForwarder into an AdStatusCallback built on this observer.
 */
package lottery.callbacks

import androidx.lifecycle.Observer
import app.ad.loader2.AdLoader
import app.game.award.counter.AwardCounter
import app.animation.effects.GoldUpdateEvent as AnimationEvent
import app.security.strings.codec.impl.StringCipher
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

/**
 * 抽奖动画状态观察者
 */
class LotteryStateObserver<T>(val owner: LotterySpinHost) : Observer<T> {
    override fun onChanged(value: T) {
        // Posting a value of another type makes this cast throw ClassCastException.
        val event = value as AnimationEvent
        if (event.isStart()) {
            owner.fragment.getLogger().log(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 34))
            owner.fragment.lastIndex++
        } else if (event.isEnd()) {
            owner.fragment.getLogger().log(StringCipher.decode(byteArrayOf(), 53))
            val fragment = owner.fragment
            // With one start per end, ends 1 to 4 see counts 1 to 4 and settle the result
            // directly. The fifth end sees 5, resets the counter and shows an ad, so the next
            // cycle starts from 0.
            if (fragment.lastIndex == 5) {
                fragment.lastIndex = 0
                AdLoader.showAd(
                    oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 51),
                    fragment.childFragmentManager,
                    AdStatusForwarder(AdStatusCallback(this))
                )
            } else {
                fragment.lastResult?.let {
                    fragment.dispatchSpinAction(
                        it.weight,
                        AwardCounter.getInstance().calculateReward()
                    )
                }
            }
        }
    }
}
