/*
 * Turns a remote config bundle into the ad config that is published to the fragment layer. When
 * the bundle has a msgConfig, its news-ad settings go to FragmentRegistry and its font value sets
 * the ScaleManager progress. Otherwise the case is logged and a default ConfigItem is used. In
 * both cases the item gets the app's identity values from AppProxy, is wrapped in an ApiResult
 * with code 0 and stored in the registry's history, and then FragmentPager is asked to query
 * state.
 */
package app.ads.handler

import app.framework.base.core.infra.logging.AppLog
import app.config.online.ConfigBundle
import app.debug.AppProxy
import app.download.model.ApiResult
import app.fragment.host.FragmentRegistry
import app.fragment.host.FragmentPager
import app.media.ConfigItem
import app.util.strings.TextDecoder
import androidx.lifecycle.Observer
import base.strings.StringDecoder
import base.ui.scale.ScaleManager

class AdStatusObserver<T>(
    @JvmField val source: HotBaiduImpl
) : Observer<ConfigBundle?> {

    override fun onChanged(value: ConfigBundle?) {

        // The result is null for a null bundle or for a bundle without msgConfig. The two cases
        // log different messages, and both then fall through to the default below.
        var adsConfig: ConfigItem? =
            if (value == null) {
                AppLog.log(TextDecoder.decode(byteArrayOf(), 38), TextDecoder.decode(byteArrayOf(), 60))
                null
            } else {
                value?.msgConfig?.let { config ->
                    ConfigItem(config.sdkType, config.appId.orEmpty()).also {
                        // The news-ad enabled flag, first-ad value and interval value are copied
                        // into the shared registry before the item is published.
                        FragmentRegistry.instance.apply {
                            this.enabled = config.isNewsAdEnabled()
                            this.preloadCount = config.getNewsFirstAdValue()
                            this.cacheSize = config.getNewsAdIntervalValue()
                        }
                        // Font values 0, 1 and 2 pass through unchanged. Any other value, such as
                        // 5 or -1, falls back to 1.
                        val sid = when (config.getNewsFontValue()) {
                            0 -> 0
                            1 -> 1
                            2 -> 2
                            else -> 1
                        }
                        ScaleManager.instance.apply {
                            // The computed scale is written into progress, so anything reading it
                            // sees the new font scale.
                            computeScale(sid).also {
                                progress.value = it
                            }
                        }
                    }
                } ?: run {
                    AppLog.log(StringDecoder.decode(byteArrayOf(), 133), StringDecoder.decode(byteArrayOf(), 89))
                    null
                }
            }

        if (adsConfig == null) {
            adsConfig = ConfigItem(TextDecoder.decode(byteArrayOf(), 231), "")
        }
        adsConfig.apply {
            AppLog.log(
                TextDecoder.decode(byteArrayOf(), 172),
                TextDecoder.decode(byteArrayOf(), 185) + name + " " + getTypeCode()
            )
            // These identity fields overwrite whatever the item held, for both the remote and the
            // default config.
            this.url = AppProxy.getLsn()
            this.title = AppProxy.getAppVersion()
            this.summary = AppProxy.channel
            this.subtitle = AppProxy.getProjectId()
            this.label = AppProxy.getAppId()
        }

        val source = TextDecoder.decode(byteArrayOf(), 42)
        val updated = ApiResult(0, source, adsConfig)
        val fragRegistry = FragmentRegistry.instance
        // History is set before queryState, so the query runs only after the new result has been
        // stored.
        fragRegistry.history.value = updated
        FragmentPager.instance.queryState(CountdownHost.localSource)
    }
}
