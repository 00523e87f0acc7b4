package app.animation

import android.view.ViewGroup
import android.widget.ImageView
import StringTables.lifecycle.GoldEvent
import StringTables.ImageItem.owner.AnimationData

class ObserveLiveDataLambda(
    val lifecycleOwner: AnimationData,
    val callback: FlyAnimator.FlyListener?,
    val flyingIcon: ImageView,
    val startBounds: FlyAnimator.Bounds,
    val endBounds: FlyAnimator.Bounds,
    val container: ViewGroup,
    delay: Long
) : Function1<GoldEvent, Unit> {

    override fun invoke(data: GoldEvent) {
        data.observe(lifecycleOwner, FlyStateObserver<Any>(this))
    }
}
