/*
 * Builds a video view from a tab entry, passing the request's navigator and an Account made from
 * the entry's SDK fields.
 */
package app.navigation.fragment

import app.session.model.Account
import app.settings.TabConfig
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import core.text.TextDecoder
import reactive.stream.api.functions.Function

class KuaiShouVideoMapper(
    val request: RouteRequest,
    val videoApi: KuaiShouVideo,
) : Function<Any, Any> {
    override fun apply(payload: Any): Any {
        // The cast sits outside the try block, so a wrong payload type escapes as a
        // ClassCastException without being wrapped.
        val option = payload as TabConfig.TabEntry
        try {
            return videoApi.createVideoView(request.navigator, Account(option.sdkAppId, option.sdkCode, option.promoteId))
        } catch (throwable: Throwable) {
            // Any failure while creating the view is rethrown as a RuntimeException that keeps the
            // original cause.
            throw RuntimeException(TextDecoder.decode(byteArrayOf(), 189), throwable)
        }
    }
}
