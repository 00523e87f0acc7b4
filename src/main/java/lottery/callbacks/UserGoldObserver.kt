/*
 * Updates the wallet view's gold figure when a named animation event arrives. It parses the event
 * name as a float and falls back to 0 when that gives null. Events without a name leave the view
 * unchanged.
 */
package lottery.callbacks

import androidx.lifecycle.Observer
import app.ext.lang.text.number.convert.parseFloatOrNull
import app.animation.effects.GoldUpdateEvent as AnimationEvent

/**
 * 用户金币观察者
 * 监听用户金币变化并更新 UI
 */
class UserGoldObserver(
    val holder: LotteryGoldHost
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val event = value as AnimationEvent
        if (event.isNamed()) {
            holder.fragment.binding.userWalletView.setUserGold(
                event.name?.parseFloatOrNull() ?: 0f
            )
        }
    }
}
