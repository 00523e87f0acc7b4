package app.background.tabs.util

import android.content.Context

/**
 * 显示工具
 */
object DensityUtils {

    /**
     * 按 scaledDensity 将数值转换为 px（四舍五入后取整）
     * @param context 上下文
     * @param dp 原始数值
     * @return 转换后的 px 数值
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int {
        return (dp * context.applicationContext.resources.displayMetrics.scaledDensity + 0.5f)
            .toInt()
    }

}
