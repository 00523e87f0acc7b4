package app.animation

import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import lib.strings.StringTables

/**
 * 在 container 上、targetView 附近显示 Lottie 动画覆层
 */
class LottieOverlay(
    private val assetFolder: String = StringTables.decode(byteArrayOf(), 160), // assets 下的目录名
    private val animationName: String = StringTables.decode(byteArrayOf(), 54), // 动画文件名
    private val loop: Boolean = true
) {

    companion object {

        /**
         * 在 container 上播放指定 Lottie 动画，显示在 targetView 的中心附近
         * @param container 容器（与 targetView 同一窗口的 ViewGroup）
         * @param targetView 锚定目标
         * @param offsetX 微调 X 坐标（像素）
         * @param offsetY 微调 Y 坐标（像素）
         * @param sizeDp 动画视图大小
         * @return 返回创建的 LottieAnimationView，便于后续操作/释放
         */
        fun showOverlay(
            overlay: LottieOverlay,
            container: ViewGroup,
            targetView: View,
            offsetX: Int = 0,
            offsetY: Int = 0,
            sizeDp: Float = 60f
        ): View {
            // 1. 拿到 container 在窗口中的偏移
            val containerLoc = IntArray(2)
            container.getLocationInWindow(containerLoc)

            // 2. 拿到 targetView 在同一窗口的偏移
            val targetLoc = IntArray(2)
            targetView.getLocationInWindow(targetLoc)

            // 3. 计算目标相对于 container 的水平中心与顶部坐标
            val targetCenterX = (targetLoc[0] - containerLoc[0]) + targetView.width / 2
            val targetTopY = targetLoc[1] - containerLoc[1]

            // 4. 构建 Lottie 视图
            val lottieView = LottieAnimationView(container.context).apply {
                setImageAssetsFolder(overlay.assetFolder)
                setAnimation(overlay.animationName)
                if (overlay.loop) repeatCount = LottieDrawable.INFINITE
                playAnimation()
            }

            val sizePx = DensityUtils.dpToPx(sizeDp).toInt()
            val params = ViewGroup.LayoutParams(sizePx, sizePx)

            // 5. 计算动画视图左上角位置：左边缘位于目标水平中心，垂直方向与目标居中
            val lefts = targetCenterX + offsetX
            val tops = targetTopY + (targetView.height - sizePx) / 2 + offsetY

            lottieView.x = lefts.toFloat()
            lottieView.y = tops.toFloat()

            container.addView(lottieView, params)
            return lottieView
        }
    }
}
