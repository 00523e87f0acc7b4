/*
 * Writes each GoldUpdateEvent's name into the binder's gold text view, skipping events where
 * isNamed() is false.
 */
package app.reward.ui.cash

import app.animation.effects.GoldUpdateEvent
import androidx.lifecycle.Observer

class GoldObserver<T>(val binder: GoldBindLambda):Observer<Any?> {
    override fun onChanged(value: Any?) {
        val t = value as GoldUpdateEvent

        if (t.isNamed()){
            binder.goldView.myselfGold.text = t.name.toString()
        }
    }
}
