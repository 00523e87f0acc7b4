package app.reward.ui.cash

import base.lifecycle.AdPlacement
import base.lifecycle.GoldEvent
import base.lifecycle.Observer
import com.mc.cpyr.lib_common.widgets.MySelfGoldView

class GoldBindLambda(
        val lifecycleOwner: AdPlacement,
        val goldView: MySelfGoldView,
        goldAlpha:Float
) :
        Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val observer: Observer<Any?> = GoldObserver<Any?>(this)
        (value as GoldEvent).observe(lifecycleOwner, observer)
    }
}
