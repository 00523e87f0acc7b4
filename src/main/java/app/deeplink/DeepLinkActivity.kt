/*
 * Takes an incoming link intent, reads its URI path and routes the user onward. Paths that split
 * into at least three pieces are matched against DeepLinkAd positions and forwarded through
 * ARouter with the position and the next piece as extras. Shorter paths are passed to
 * GoodsKeyUtils, which resolves them asynchronously into a route. The activity finishes once it
 * has routed or rejected the path.
 */
package app.deeplink

import app.base.ui.core.common.activity.BaseActivity
import com.core.common.base.app.store.AppScope as MKAppScope
import app.base.ui.core.debug.log.AppLogger
import app.kits.common.goods.keys.util.GoodsKeyUtils
import app.secure.text.codec.impl.TextDecoder
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.kt.ARouterContext
import com.tz.gg.kits.deeplink.DeepLinkAd
import guard.text.StringCipher

class DeepLinkActivity : BaseActivity() {
    companion object {}

    override fun onCreate() {
        val data = intent.data
        val path = data?.path
        // A missing URI or an empty path leaves nothing to route, so the activity logs a warning
        // and closes at once.
        if (path.isNullOrEmpty()) {
            AppLogger.log(TextDecoder.decode(byteArrayOf(), 80))
                .warn(StringCipher.decode(byteArrayOf(), 142))
            finish()
            return
        }
        AppLogger.log(TextDecoder.decode(byteArrayOf(), 80))
            .info(TextDecoder.decode(byteArrayOf(), 211) + path)

        // Parse the deep link path segments
        val segments = path.split(StringCipher.decode(byteArrayOf(), 44))
        // Only pieces at index 1 and 2 are read, so any pieces after the third are ignored.
        if (segments.size >= 3) {
            AppLogger.log(TextDecoder.decode(byteArrayOf(), 80))
                .info(TextDecoder.decode(byteArrayOf(), 206) + segments[1] + TextDecoder.decode(byteArrayOf(), 236) + segments[2])

            // Look up the ad for the position segment
            val deepLinkAd = DeepLinkAd.values()
                .find { it.position == segments[1] }

            // The first DeepLinkAd whose position equals piece 1 is used, and an unmatched
            // position is only logged before closing.
            if (deepLinkAd != null) {
                ARouter.getInstance().build(TextDecoder.decode(byteArrayOf(), 172))
                    .withString(StringCipher.decode(byteArrayOf(), 119), deepLinkAd.position)
                    .withString(StringCipher.decode(byteArrayOf(), 37), segments[2])
                    .navigation()
                finish()
                return
            } else {
                AppLogger.log(TextDecoder.decode(byteArrayOf(), 80))
                    .info(StringCipher.decode(byteArrayOf(), 179) + path)
                finish()
                return
            }
        } else {
            // Otherwise resolve the path and route to the resolved target
            GoodsKeyUtils.instance().resolve(path) {
                // An empty resolved route does nothing, and the activity then stays open.
                if (it.isNotEmpty()) {
                    // The shared scope is created lazily when absent, so the flag put below always
                    // has a holder.
                    if (MKAppScope.instance == null) {
                        MKAppScope.instance = MKAppScope(null)
                    }
                    val scope = MKAppScope.instance!!
                    scope.put(StringCipher.decode(byteArrayOf(), 13), true)
                    val context = ARouterContext(this)
                    val postcard: Postcard = context.router.build(it)
                    // The activity finishes before navigation starts, and navigation then uses the
                    // wrapper's baseContext.
                    finish()
                    postcard.navigation(context.baseContext)
                }
            }
        }
    }

}
