/*
 * Replaces the header's scan animation once the observed view has been laid out, placing a new
 * view relative to the anchor with offsets converted from dp to px.
 */
package app.cleanup.home.header

import android.view.View
import app.framework.core.component.AppComponentHolder

class LayoutChangeListener(val owner: HomeHeaderFragment) : View.OnLayoutChangeListener {
    /**
     * With a density of 3.0, the offsets become (-89.5).toInt() = -89 px and (30.5).toInt() = 30
     * px, because toInt truncates toward zero.
     */
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Unregistering first makes this listener one-shot; otherwise every later layout pass
        // would build another animation view.
        v.removeOnLayoutChangeListener(this)
        owner.helper.removeFromParent(owner.scanAnimView)
        // dp 转 px：偏移 -30dp 与 10dp
        owner.scanAnimView = owner.helper.addAnimationView(
            owner.binding.animContainer,
            owner.binding.animAnchor,
            (AppComponentHolder.baseAppComponent.context().resources.displayMetrics.density * -30.0f + 0.5f).toInt(),
            (AppComponentHolder.baseAppComponent.context().resources.displayMetrics.density * 10.0f + 0.5f).toInt(),
            100f
        )
    }
}
