package app.reward.ui.cash

import app.animation.effects.GoldUpdateEvent
import base.lifecycle.Observer

class GoldObserver<T>(val binder: GoldBindLambda):Observer<Any?> {
    override fun onChanged(t: Any?) {
        t as GoldUpdateEvent

        if (t.isValid()){
            binder.goldView.myselfGold.text = t.gold.toString()
        }
    }
}
