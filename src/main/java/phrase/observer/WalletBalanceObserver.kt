/*
 * Mirrors each emitted wallet balance into the fragment's toolbar.
 */
package phrase.observer

import androidx.lifecycle.Observer
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class WalletBalanceObserver(private val f: PhraseFragment) : Observer<Float> {

    override fun onChanged(newValue: Float) {
        f.binding.toolbar.setWalletBalance(newValue)
    }
}
