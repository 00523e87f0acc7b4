/*
 * Sizes and places a rounded FrameLayout inside the given WebView, then hands it to AdManager for
 * display. run reads the real screen metrics and decides whether to subtract an inset, using a
 * boolean resource that a reflected string lookup can override. It scales the target size by the
 * ratio between the app's maximum metrics and the real screen. The container replaces every child
 * of the WebView, and only a callback holding an activity receives it and triggers
 * showInViewGroup.
 */
package app.webview.layout

import android.content.Context
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.FrameLayout
import app.ad.event.dispatch.handler.Settings2
import app.ad.event.dispatch.handler.AdManager
import app.ad.slot.AdSlot
import app.base.ui.kit.core.widget.drawable.GuideBackgroundDrawable
import app.util.display.common.SpanUtils
import app.util.text.codec.core.StringDecoder
import core.text.TextDecoder
import web.ad.WebAdActivity
import ui.dimens.DeferredAwait

/**
 * 在 WebView 内布局广告容器，并交给 AdManager 展示
 */
class BannerLayoutTask(
    val callback: WebAdActivity.WebDrawCallback,
    val context: Context,
    val webView: WebView,
    val targetHeight: Int,
    val targetWidth: Int
) : Runnable {
    /**
     * This method removes and adds WebView children, so it must run on the thread that owns the
     * view hierarchy.
     */
    override fun run() {
        val container = FrameLayout(context)
        val dm = DisplayMetrics()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        // getRealMetrics fills dm with the full display size, which later serves as the real width
        // and height.
        display.getRealMetrics(dm)

        val applicationContext: Context = context.applicationContext
        val resources = applicationContext.resources
        val resourceId =
            resources.getIdentifier(
                TextDecoder.decode(byteArrayOf(), 28),
                StringDecoder.decode(byteArrayOf(), 115),
                TextDecoder.decode(byteArrayOf(), 249)
            )
        var insetSize = 0
        var applyInset = false
        // getIdentifier returns 0 when the resource is absent, and applyInset then stays false.
        if (resourceId > 0) {
            applyInset = resources.getBoolean(resourceId)
        }
        // Any reflection failure is swallowed and leaves the resource value in force, as does a
        // result matching neither string.
        try {
            // 反射取值，可覆盖上面的资源配置
            val reflectedClass = Class.forName(TextDecoder.decode(byteArrayOf(), 188))
            val method = reflectedClass.getMethod(
                StringDecoder.decode(byteArrayOf(), 156), String::class.java
            )
            val result =
                method.invoke(reflectedClass, StringDecoder.decode(byteArrayOf(), 192)) as String
            if (TextDecoder.decode(byteArrayOf(), 223) == result) {
                applyInset = false
            } else if (StringDecoder.decode(byteArrayOf(), 54) == result) {
                applyInset = true
            }
        } catch (e: Exception) {

        }

        if (applyInset) {
            val resources1 = applicationContext.resources
            val dimensionId = resources1.getIdentifier(
                TextDecoder.decode(byteArrayOf(), 19),
                TextDecoder.decode(byteArrayOf(), 72),
                StringDecoder.decode(byteArrayOf(), 27)
            )
            // If the dimension is not found, insetSize stays 0 even when applyInset is true.
            if (dimensionId > 0) {
                insetSize = resources1.getDimensionPixelSize(dimensionId)
            }
        }

        val appRealWidth = dm.widthPixels
        val appRealHeight = dm.heightPixels

        val r1 = SpanUtils.getDisplayMetrics(byteArrayOf(), 215, context.resources)
        val appMaxWidth = r1.widthPixels
        val appMaxHeight = r1.heightPixels

        // This is the real-screen height not covered by the WebView; remainingHeight subtracts
        // 24dp and the inset and can go negative.
        val bottomHeight = appRealHeight - webView.height
        val remainingHeight =
            bottomHeight - DeferredAwait.dpToPx(webView.context, 24) - insetSize
        val bottomBar = DeferredAwait.dpToPx(webView.context, 24)

        // 目标尺寸相对应用可用尺寸的比例，再换算到真实屏幕像素
        val heightRatio =
            (targetHeight - DeferredAwait.dpToPx(webView.context, 40)).toFloat() / appMaxHeight
        val widthRatio = targetWidth.toFloat() / appMaxWidth
        // For example, targetHeight 1000, 40dp = 120px and appMaxHeight 2200 give 880 / 2200 =
        // 0.4, so an available height of 2000 yields scaledHeight 800.
        val scaledHeight = heightRatio * (appRealHeight - remainingHeight - bottomBar - insetSize)
        val scaledWidth = widthRatio * appRealWidth
        val padding = DeferredAwait.dpToPx(webView.context, 10)
        val reservedHeight = DeferredAwait.dpToPx(webView.context, 36)
        val doublePadding = padding * 2
        // This takes the height left below scaledHeight, scales it by 4 / 2.3, then removes 36dp
        // and two paddings; toInt truncates the result.
        var containerWidth =
            ((appRealHeight - (remainingHeight + scaledHeight + bottomBar) - insetSize - doublePadding) * 4 / 2.3 - reservedHeight - doublePadding).toInt()

        val margin = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A too-wide result falls back to the screen width minus scaledWidth on each side, e.g.
        // 1080 - 90 * 2 = 900.
        if (containerWidth > appRealWidth) {
            containerWidth = appRealWidth - scaledWidth.toInt() * 2
        }
        // A non-positive width leaves the MATCH_PARENT width in place.
        if (containerWidth > 0) {
            margin.width = containerWidth
        }
        container.layoutParams = margin

        // Integer division happens before the float conversion, e.g. (1080 - 900) / 2 = 90.
        container.translationX = ((appRealWidth - containerWidth) / 2) * 1f
        container.translationY = (scaledHeight + padding) * 1f

        val shapeDrawable = GuideBackgroundDrawable(null, -1)
        // The radius is reset to 8 only when it differs, and invalidateSelf redraws the drawable
        // with the new radius.
        if (shapeDrawable.cornerRadius != 8f) {
            shapeDrawable.cornerRadius = 8f
            shapeDrawable.invalidateSelf()
        }
        container.setBackgroundDrawable(shapeDrawable)
        // Clearing first leaves the new container as the WebView's only child.
        webView.removeAllViews()
        webView.addView(container)
        if (callback.activity != null) {
            val s = callback.currentUrl
            callback.container = container
            val place: AdSlot? = Settings2
                .getInstance().lookup(s)
            // A missing slot passes an empty type string to BaseAnimation.
            val type: String = place?.type ?: ""
            AdManager.getInstance()
                .showInViewGroup(
                    s, container, callback.activity, BaseAnimation(type, s, callback, container)
                )
        }
    }

}
