/*
 * Stores a RouteRequest in the shared AppScope under a decoded key, then routes through ARouter.
 * resolveService returns a RouteService, and navigate opens a route target. Each entry point
 * creates the AppScope instance if none exists. Each one must store the request before navigating,
 * so it is already in the scope when the route runs.
 */
package app.web2

import android.content.Context
import app.framework.core.component.AppComponentHolder.RouteService
import com.core.common.base.app.store.AppScope
import com.alibaba.android.arouter.launcher.ARouter as ARouterNavigator
import app.util.text.codec.cipher.StringDecoder
import com.alibaba.android.arouter.facade.Postcard
import com.dn.vi.app.base.app.kt.ARouterContext
import shared.strings.TextDecoder

object RouteNavigator {

    /**
     * Only path is required. group, tag and source default to empty strings, and allowBackground
     * defaults to false.
     */
    data class RouteRequest(
        var path: String,
        var group: String = "",
        var tag: String = "",
        var source: String = "",
        var allowBackground: Boolean = false
    )

    /**
     * This runs once, on first access to RouteNavigator, and both decoded strings are discarded.
     */
    init {
        TextDecoder.decode(byteArrayOf(), 32)
        StringDecoder.decode(byteArrayOf(), 114)
    }

    @JvmStatic
    fun resolveService(request: RouteRequest): RouteService {
        // Hands the request to the shared scope before routing.
        if (AppScope.instance == null) {
            AppScope.instance = AppScope(null)
        }
        val payloadCarrier = AppScope.instance
        payloadCarrier!!.put(TextDecoder.decode(byteArrayOf(), 3), request)
        return ARouterNavigator.getInstance().build(TextDecoder.decode(byteArrayOf(), 145)).navigation()
            .let {
                it as RouteService
            }
    }


    @JvmStatic
    fun navigate(context: Context?, request: RouteRequest) {
        // Hands the request to the shared scope before routing.
        if (AppScope.instance == null) {
            AppScope.instance = AppScope(null)
        }
        val payloadCarrier = AppScope.instance
        payloadCarrier!!.put(StringDecoder.decode(byteArrayOf(), 38), request)
        // With a Context, the route is built from the ARouterContext router and navigated with its
        // base context.
        if (context != null) {
            val routerContext = ARouterContext(context)
            val path = TextDecoder.decode(byteArrayOf(), 251)
            val postcard: Postcard = routerContext.router.build(path)
            postcard.navigation(routerContext.baseContext)
        } else {
            // Without a Context, the global ARouter instance navigates with no context argument.
            ARouterNavigator.getInstance().build(StringDecoder.decode(byteArrayOf(), 201)).navigation()
        }
    }
}
