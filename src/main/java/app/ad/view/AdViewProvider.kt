/*
 * Builds an ad view in a base class whose subclasses supply the type name, the config resolution
 * and the post-layout check. createAdView takes the context from the host, resolves an AdInfo and
 * picks a renderer by AdInfo.type. It then renders into a new AdContainerLayout, moves the
 * rendered view's padding onto the container and sets the container's content fields from the
 * AdInfo.
 */
package app.ad.view

import ad.manager.timeout.TimeoutAdCallback
import android.content.Context
import android.view.View
import androidx.core.view.doOnLayout
import androidx.fragment.app.FragmentActivity
import app.ad.event.dispatch.handler.click.Renderer
import androidx.fragment.app.FragmentActivity as AdPlacement
import app.ad.model.AdInfo
import app.ad.render.ApiService
import app.ad.render.FallbackRenderer
import app.ads.event.logger.AdViewHost
import com.vellafen.apiimpl.ad.widget.AdContainerLayout
import java.lang.ref.SoftReference

abstract class AdViewProvider {


    /**
     * A soft reference lets the garbage collector reclaim the view under memory pressure.
     */
    protected var cachedView: SoftReference<View>? = null

    companion object {

        init {
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 24)
        }
    }

    /**
     * 当前视图提供者类型
     *
     */
    abstract fun getType(): String

    /**
     * Throws when the host has no context, and throws with the ad unit id as the message when the
     * renderer returns null.
     */
    @Throws(Exception::class)
    fun createAdView(
        adUnitId: String,
        host: AdViewHost,
        recentLoad: Renderer?,
        altRenderer: Renderer?,
        timeout: TimeoutAdCallback?
    ): View {
        // 获取上下文
        val ctx = host.getContext()
            ?: throw Exception(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 134))

        // 获取运行空间
        val runner = host.getActivity()
            .takeIf { it is FragmentActivity }

        // 解析广告配置
        val adInfo = resolveConfig(ctx, adUnitId, runner as AdPlacement?, timeout)

        // 分配渲染器
        val newRenderer = when (adInfo.type) {
            // Type 4 uses altRenderer, or a new FallbackRenderer if it is null. Every other type
            // uses recentLoad, or a new ApiService.
            4 -> {
                altRenderer ?: FallbackRenderer()
            }
            else -> {
                recentLoad ?: ApiService()
            }
        }

        val adContainerLayout =
            AdContainerLayout(ctx)

        // Runs once after the container is laid out; the Boolean result is ignored.
        adContainerLayout.doOnLayout {
            isReadyToShow()
        }

        // 渲染
        val nv = newRenderer.render(ctx, adContainerLayout, adInfo) ?: throw Exception(adUnitId)
        // The padding is moved rather than copied, so the inset is applied once by the container
        // instead of twice.
        adContainerLayout.setPadding(
            nv.paddingStart,
            nv.paddingTop,
            nv.paddingEnd,
            nv.paddingBottom
        )
        nv.setPadding(0, 0, 0, 0)


        // Content width comes from priority, height from weight and layoutMode from type, and the
        // scale is fixed at 1.
        val w = adInfo.priority
        val h = adInfo.weight
        val type = adInfo.type


        adContainerLayout.contentWidth = w
        adContainerLayout.contentHeight = h
        adContainerLayout.layoutMode = type
        adContainerLayout.contentScale = 1f


        // The rendered view is attached only after the container's padding and content fields are
        // set.
        adContainerLayout.addView(nv)
        val resultView = adContainerLayout

        return resultView
    }

    /**
     * 广告容器完成布局后调用
     */
    abstract fun isReadyToShow(): Boolean

    /**
     * 解析包装广告位配置信息
     *
     * @param ctx         上下文
     * @param adUnitId 广告位ID
     */
    abstract fun resolveConfig(
        ctx: Context,
        adUnitId: String,
        appCompatActivity: AdPlacement?,
        timeout: TimeoutAdCallback?
    ): AdInfo

}
