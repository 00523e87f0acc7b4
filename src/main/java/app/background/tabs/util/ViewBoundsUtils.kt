/*
 * Computes a view's on-screen rectangle from its window position, wraps coordinates that fall
 * outside the real display back into screen range, and then shifts the result by a caller offset.
 */
package app.background.tabs.util

import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager

/**
 * 页面边界工具：处理 View 位于屏幕外侧的情况
 */
object ViewBoundsUtils {

    /**
     * 获取 View 位置，并进行屏幕外侧归位处理
     * @param target 目标 View
     * @param offsetX x 轴偏移
     * @param offsetY y 轴偏移
     * @return View 位置数据，可能超出屏幕
     */
    @JvmStatic
    fun getViewRectInWindow(target: View, offsetX: Int, offsetY: Int): Rect {
        val location = IntArray(2)
        target.getLocationInWindow(location)

        val windowManager =
            target.context.getSystemService(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(
                byteArrayOf(),
                27
            )) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getRealMetrics(displayMetrics)
        val screenWidth = displayMetrics.widthPixels

        val windowManager2 =
            target.context.getSystemService(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(
                byteArrayOf(),
                188
            )) as WindowManager
        val displayMetrics2 = DisplayMetrics()
        windowManager2.defaultDisplay.getRealMetrics(displayMetrics2)
        val screenHeight = displayMetrics2.heightPixels

        // The modulo plus the negative correction maps any coordinate into 0 until the screen
        // size. For example, with width 1080, x = -200 gives -200 % 1080 = -200 and then 880,
        // while x = 1300 gives 220.
        var left = location[0] % screenWidth
        var top = location[1] % screenHeight
        if (left < 0) {
            left += screenWidth
        }
        if (top < 0) {
            top += screenHeight
        }

        val rect = Rect()
        // The rect uses measured sizes, so it can still extend past the screen edge after
        // wrapping.
        rect.set(left, top, left + target.measuredWidth, top + target.measuredHeight)

        // The offsets are subtracted, which moves the rect left and up.
        rect.offset(-offsetX, -offsetY)

        return rect
    }

}
