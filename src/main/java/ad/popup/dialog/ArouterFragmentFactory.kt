/*
 * Opens a page through ARouter for a page request. It turns the request into a flow path,
 * broadcasts events before and after logging the flow key, then builds the route with the flow
 * path and a boolean flag as extras. attach centres the launcher, gives it four view ids and makes
 * it cancelable.
 */
package ad.popup.dialog

import android.view.Gravity
import androidx.fragment.app.Fragment
import app.cache.keys.ActivityLauncher
import app.cache.keys.CacheStrings
import app.client.common.util.text.StringDecryptor
import app.debug.AppLogger
import app.base.lib.common.util.screen.GuideConfig
import app.lock.monitor.AppUrls
import com.alibaba.android.arouter.launcher.ARouter as RouteNavigator
import app.settings.AppConfig2
import app.store.StringDecoder
import app.web.callback.Action
import page.factory.impl.PageFragmentFactory
import page.factory.impl.PageRequest
import util.strings.TextDecoder

class ArouterFragmentFactory(private val pageRequest: PageRequest) : PageFragmentFactory {
    override fun createFragment(route: AppConfig2.Route2, action: Action): Fragment {
        // Computed once per call; the same flow path feeds both broadcasts, the log line and the
        // serializable extra.
        val flowPath = pageRequest.toFlowPath()

        AppLogger.broadcast(
            StringDecryptor.eventBeforeOpen(),
            flowPath.param
        )

        val gTag = AppUrls.logger()
        val prefix = byteArrayOf()
        // Decode the log prefix in place
        StringDecryptor.unscramble(prefix, 196)
        gTag.info(
            String(prefix, Charsets.UTF_8) + StringDecoder.decode(
                byteArrayOf(),
                21
            ) + flowPath.getFlowKey() + "]"
        )

        AppLogger.broadcast(
            StringDecryptor.eventAfterOpen(),
            flowPath.param)


        // The flag is whatever the request's flow reports from isCloseEmpty, passed unchanged as
        // the boolean extra.
        val isNotHosting = pageRequest.flow.isCloseEmpty()
        // navigation() is cast with as?, so a null result and a non-Fragment result both end in
        // NullPointerException rather than ClassCastException.
        return  RouteNavigator.getInstance().build(
            TextDecoder.decode(byteArrayOf(), 124))
            .withSerializable(CacheStrings.KEY_TEN, flowPath)
            .withBoolean(
                StringDecoder.decode(byteArrayOf(), 138),
                isNotHosting
            )
            .navigation().let { it as? Fragment }
            ?: throw NullPointerException(
                StringDecoder.decode(byteArrayOf(), 136)
            )
    }

    override fun attach(launcher: ActivityLauncher) {
        launcher.gravity = Gravity.CENTER
        // Each of the four ids comes from its own GuideConfig.viewId() call.
        launcher.withIds(
            GuideConfig.viewId(),
            GuideConfig.viewId(),
            GuideConfig.viewId(),
            GuideConfig.viewId()
        )
        launcher.cancelable = true
    }

}
