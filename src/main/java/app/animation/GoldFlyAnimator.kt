/*
 * Creates count coin icons inside a parent container and flies each one from one view to another,
 * staggered by a fixed interval. Positions are measured in window coordinates and shifted to be
 * relative to the parent. Each icon gets its own ValueAnimator: AdSessionListener moves it on
 * every frame, and GoldFlyEndListener removes it when the run ends.
 */
package app.animation

import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.R
import core.strings.StringDecoder
import StringTables.codec.TextDecoder

/**
 * 金币飞行动画控制器
 * 负责多个金币图标的飞行动画
 */
object GoldFlyAnimator {

    // 动画间隔（毫秒），控制多个金币飞行的时间间隔
    private const val ANIMATION_INTERVAL = 200L

    // 初始化时解码字符串，结果未使用
    init {
        StringDecoder.decode(byteArrayOf(), 169)
    }

    /**
     * 创建多个飞行的金币图标并执行动画
     * @param parent 金币最初的父容器
     * @param from 起始视图
     * @param to 目标视图
     * @param count 金币数量
     * @param flyListener 动画回调（当前未使用）
     */
    fun flyGoldIcons(
        parent: ViewGroup?,
        from: View?,
        to: View,
        count: Int,
        flyListener: FlyAnimator.FlyListener?
    ) {
        // 参数验证
        if (count <= 0) {
            Log.w(TextDecoder.decode(byteArrayOf(), 228), TextDecoder.decode(byteArrayOf(), 159) + count)
            return
        }

        // Coin index i starts after i × 200 ms. With count 3 the delays are 0, 200 and 400 ms, so
        // the last coin lands at 1200 ms.
        repeat(count) { index ->
            val delay = index * ANIMATION_INTERVAL
            // The null check sits inside repeat, so a missing parent or from logs one warning per
            // coin and skips each coin.
            if (parent == null || from == null){
                Log.w(
                    TextDecoder.decode(byteArrayOf(), 159),
                    TextDecoder.decode(byteArrayOf(), 23) + parent +
                        TextDecoder.decode(byteArrayOf(), 119) + from +
                        TextDecoder.decode(byteArrayOf(), 160) + to
                )
                return@repeat
            }
            if (delay < 0) {
                Log.w(StringDecoder.decode(byteArrayOf(), 220), TextDecoder.decode(byteArrayOf(), 119) + delay)
                return@repeat
            }

            // 计算坐标
            val parentLocation = IntArray(2)
            val fromLocation = IntArray(2)
            val toLocation = IntArray(2)

            parent.getLocationInWindow(parentLocation)
            from.getLocationInWindow(fromLocation)
            to.getLocationInWindow(toLocation)

            // 预计算边界
            val startBounds = FlyAnimator.Bounds(
                fromLocation[0] - parentLocation[0],
                fromLocation[1] - parentLocation[1],
                from.width,
                from.height
            )
            val endBounds = FlyAnimator.Bounds(
                toLocation[0] - parentLocation[0],
                toLocation[1] - parentLocation[1],
                to.width,
                to.height
            )

            // 创建飞行图标
            val flyingIcon = ImageView(parent.context).apply {
                // 设置资源图标
                setImageResource(R.drawable.libcommon_lottery_dial_gold_icon)
                // 设置初始位置
                x = startBounds.left.toFloat()
                y = startBounds.top.toFloat()
            }

            // 添加到父容器
            val layoutParams = ViewGroup.LayoutParams(
                startBounds.width,
                startBounds.height
            )
            parent.addView(flyingIcon, layoutParams)

            // 创建并启动飞行动画
            val animator = ValueAnimator.ofFloat(0f, 1f).apply {
                // 每个动画持续 800ms
                duration = 800
                // 不重复
                repeatCount = 0
                // 使用加减速插值器
                interpolator = AccelerateDecelerateInterpolator()

                addUpdateListener(AdSessionListener(null, flyingIcon, startBounds, endBounds))
                // Both callbacks are null, so the end listener only removes this icon from parent.
                addListener(GoldFlyEndListener(parent, flyingIcon, null, this, null))
            }
            animator.startDelay = delay
            // start() returns at once. Every icon is already added to parent and sits at its start
            // position until its delay elapses.
            animator.start()
        }
    }
}
