/*
 * Observer that casts each emitted value to GoldUpdateEvent and, for named events only, pushes the
 * name parsed as a float into the toolbar's wallet balance.
 */
package app.mirorio.loader

import androidx.lifecycle.Observer
import app.animation.effects.GoldUpdateEvent
import com.mc.cpyr.module_mirorio.databinding.GameScratchFragmentMirorioBinding
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

/**
 * 观察钱包余额变化的监听逻辑
 */
class WalletBalanceObserver<T>(
    val fragment: MirorioFragment,
) : Observer<T> {
    override fun onChanged(it: T) {
        (it as GoldUpdateEvent).takeIf(GoldUpdateEvent::isNamed)?.run {
            (fragment.binding as GameScratchFragmentMirorioBinding).toolbar.run {
                // A null or non-numeric name, such as "abc", sets the balance to 0f.
                setWalletBalance(name?.toFloatOrNull() ?: 0f)
            }
        }
    }
}
