/*
 * Given a GoldEvent, subscribes a GoldObserver to it for the held lifecycle owner, so gold updates
 * reach the held gold view.
 */
package app.reward.ui.cash

import androidx.lifecycle.LifecycleOwner as AdPlacement
import core.event.GoldEvent
import androidx.lifecycle.Observer
import com.mc.cpyr.lib_common.widgets.MySelfGoldView

class GoldBindLambda(
        val lifecycleOwner: AdPlacement,
        val goldView: MySelfGoldView,
        goldAlpha:Float
) :
        Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // Each call registers a new observer.
        val observer: Observer<Any?> = GoldObserver<Any?>(this)
        (value as GoldEvent<Any?>).observe(lifecycleOwner, observer)
    }
}
