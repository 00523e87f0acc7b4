package app.mirorio.loader

import androidx.lifecycle.Observer
import app.animation.effects.GoldUpdateEvent

/**
 * 观察钱包余额变化的监听逻辑
 */
class WalletBalanceObserver<T>(
    val fragment: MirorioScope,
) : Observer<T> {
    override fun onChanged(it: T) {
        (it as GoldUpdateEvent).takeIf(GoldUpdateEvent::isValid)?.run {
            fragment.fragment.binding.headerToolbar.run {
                setWalletBalance(amount?.toFloatOrNull() ?: 0f)
            }
        }
    }
}
