package app.gift.dialog

import android.view.View
import app.animation.LottieOverlay
import ui.util.DisplayUtils as DeferredAwait

class PopupPositioner(val fragment: GiftBigDialog) : View.OnLayoutChangeListener {
    /**
     * Called when the layout bounds of a view changes due to layout processing.
     *
     * @param v The view whose state has changed.
     * @param left The new value of the view's left property.
     * @param top The new value of the view's top property.
     * @param right The new value of the view's right property.
     * @param bottom The new value of the view's bottom property.
     * @param oldLeft The previous value of the view's left property.
     * @param oldTop The previous value of the view's top property.
     * @param oldRight The previous value of the view's right property.
     * @param oldBottom The previous value of the view's bottom property.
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
        // 移除监听
        v.removeOnLayoutChangeListener(this);

        // 按钮的视图对象
        val target = fragment.binding.button
        // 移动的水平和竖直距离
        val walkX = target.width / 2 - DeferredAwait.dp2px(fragment.requireActivity(), 40)
        val walkY = DeferredAwait.dp2px(fragment.requireActivity(), 10)
        // 开始动画
        LottieOverlay.showOverlay(
            fragment.lottieOverlay,
            fragment.binding.cleanFragmentHost,
            fragment.binding.button,
            walkX,
            walkY
        )
    }
}
