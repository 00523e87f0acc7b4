/*
 * When invoked with a GoldEvent, subscribes a FlyStateObserver to it under lifecycleOwner. The
 * observer reads this object's callback, icon, bounds and container on each event.
 */
package app.animation

import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner as AnimationData
import app.animation.effects.GoldUpdateEvent
import core.event.GoldEvent

class ObserveLiveDataLambda(
    val lifecycleOwner: AnimationData,
    val callback: FlyAnimator.FlyListener?,
    val flyingIcon: ImageView,
    val startBounds: FlyAnimator.Bounds,
    val endBounds: FlyAnimator.Bounds,
    val container: ViewGroup,
    delay: Long
) : Function1<GoldEvent<GoldUpdateEvent>, Unit> {

    override fun invoke(data: GoldEvent<GoldUpdateEvent>) {
        data.observe(lifecycleOwner, FlyStateObserver<Any>(this))
    }
}
