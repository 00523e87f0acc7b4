/*
 * Plays the gold-coin fly animation onto the toolbar wallet view on the fly layer, choosing the
 * start view from the emitted state value.
 */
package phrase.observer

import androidx.lifecycle.Observer
import app.animation.GoldFlyAnimator
import com.mc.cpyr.module_phrase.ui.PhraseFragment

/**
 * 金币飞入钱包：1 从当前条目飞出，2 从金币视图飞出
 */
class PhraseStateObserver(private val f: PhraseFragment) : Observer<Int> {

    /**
     * Null or any value other than 1 or 2 does nothing.
     */
    override fun onChanged(t: Int?) {
        when (t) {
            1 -> {
                // The start point follows whichever list item is current when the value arrives.
                val view = f.getCurrentItemView()
                GoldFlyAnimator.flyGoldIcons(
                    f.binding.flyLayer,
                    view,
                    f.binding.toolbar.getWalletView(),
                    5, null
                )
            }
            2 -> {
                GoldFlyAnimator.flyGoldIcons(
                    f.binding.flyLayer,
                    f.binding.goldView,
                    f.binding.toolbar.getWalletView(),
                    5, null
                )
            }
            else -> {}
        }
    }
}
