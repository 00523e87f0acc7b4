/*
 * Shows a web-drawn ad page: onCreate opens a WbWebDraw and hands it a WebDrawCallback that holds
 * this activity and that same WbWebDraw. The draw object then drives the screen through the
 * callback's overrides, which log each call and turn it into work: clearing a container, closing
 * the activity, resetting or resizing the WebView inside webViewContainer on the main thread,
 * forwarding events, and showing ads whose outcome goes back to the same WbWebDraw. The ad lookups
 * in o0000 and o000Oo00 both read the current AdConfigManager settings with findSlot(url, 0).
 */
package web.ad

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import app.download.model.ResultCallback as ResultConsumer
import app.ad.event.dispatch.handler.AdManager as AdLoader
import app.ad.event.dispatch.handler.Settings2 as AdConfigManager
import app.ad.model.AdResult
import app.adview.core.container.state.AdStateFactory
import app.base.BackPressListener
import app.support.log.file.core.output.FileLogger
import app.support.invoke.core.SpanUtils
import app.support.text.codec.core.StringDecoder
import app.web.draw.main.R
import app.web.draw.main.task.WebViewResetTask
import app.webview.layout.BannerLayoutTask as WebViewResizeTask
import app.debug.AppLogger
import androidx.arch.core.executor.ArchTaskExecutor as TaskExecutor
import com.libVigame.draw.WbWebDraw
import lib.text.StringDecoderAlt
import androidx.fragment.app.FragmentActivity as AnimationData

class WebAdActivity : BackPressListener() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback gets the same WbWebDraw instance it was opened with, which o0000 needs in
        // order to send ad results back.
        WbWebDraw(this).let {
            it.openWebDraw(this, false, WebDrawCallback(this, it))
        }
    }

    /**
     * Left empty, so this screen applies no window-flag setup of its own.
     */
    override fun setImmersiveWindow() {
    }

    //region このモジュールの コンテンツ Draw Callback 関数
    class WebDrawCallback(val activity: AnimationData, val webDraw: WbWebDraw) : WbWebDraw.o0000 {
        /**
         * Set by ooO0O0O to the last url it received, or to a fixed fallback string when that url
         * is null or empty; it is updated even when no WebView is found.
         */
        var currentUrl: String = ""
        /**
         * Read and cleared only by o000o00o; while it is null, that method's cleanup does nothing.
         */
        var container: ViewGroup? = null

        //region インターフェース必要関数
        override fun o000o00o(cmd: String?) {
            logger.log("${StringDecoder.decode(byteArrayOf(), 138)}$cmd]")
            // コンテナの参照を外し、クリア処理は TaskExecutor 経由で行う
            val group = container
            container = null
            val operation = Runnable {
                // AdStateFactory を clear してから View を削除
                group?.let {
                    // The container is cleared in AdStateFactory before its children are removed,
                    // and both steps run on the main thread because they touch views.
                    AdStateFactory.clearContainer(it)
                    it.removeAllViews()
                }
            }
            TaskExecutor.getInstance().executeOnMainThread(operation)
        }

        override fun o0Oo0() {
            logger.log(StringDecoder.decode(byteArrayOf(), 135))
            // Closes the hosting activity; the WbWebDraw gets no reply.
            activity.finish()
        }

        override fun ooO0O0O(url: String?, op: Int, cmd: Int, width: Int, height: Int) {
            val printer = logger
            val builder = StringBuilder()
            SpanUtils.appendText(byteArrayOf(), 107, builder, url)
            SpanUtils.appendNumber(byteArrayOf(), 225, builder, op)
            SpanUtils.appendNumber(byteArrayOf(), 31, builder, cmd)
            SpanUtils.appendNumber(byteArrayOf(), 34, builder, width)
            printer.log(builder.append(StringDecoderAlt.decode(byteArrayOf(), 67)).append(height).append(')').toString())
            // A null or empty url is replaced with a locally built fallback string, so currentUrl
            // is never null.
            val safeUrl = if (url.isNullOrEmpty()) {
                val bs = byteArrayOf()
                for (i6 in bs.size - 1 downTo 1) {
                    bs[i6] = (bs[i6].toInt() xor bs[i6 - 1].toInt()).toByte()
                }
                bs[0] = (153 xor bs[0].toInt()).toByte()
                String(bs, Charsets.UTF_8)
            } else {
                url
            }
            this.currentUrl = safeUrl

            // The !! throws if the layout has no webViewContainer; the loop takes the first
            // WebView child, and if there is none the call ends after updating currentUrl.
            val webView: ViewGroup = activity.findViewById<FrameLayout>(R.id.webViewContainer)!!
            var w: WebView? = null
            for (i in 0 until webView.childCount) {
                val v = webView.getChildAt(i)
                if (v is WebView) {
                    w = v
                    break
                }
            }

            val webViewNow = w
            if (webViewNow != null) {
                // Both values zero resets the WebView; any other pair, such as cmd 0 with op 1,
                // queues a resize task that also receives this callback, the WebView's context,
                // cmd and op. width and height are only logged.
                if (cmd == 0 && op == 0) {
                    logger.info(StringDecoderAlt.decode(byteArrayOf(), 1))
                    TaskExecutor.getInstance().executeOnMainThread(WebViewResetTask(webViewNow))
                } else {
                    val context = webViewNow.context
                    val runnable = WebViewResizeTask(this, context, webViewNow, cmd, op)
                    TaskExecutor.getInstance().executeOnMainThread(runnable)
                }
            }
        }

        override fun o00oO0o(url: String?, parameMaps: MutableMap<String, String>?) {
            val printer = logger
            val builder = StringBuilder()
            SpanUtils.appendText(byteArrayOf(), 33, builder, url)
            printer.log(builder.append(StringDecoderAlt.decode(byteArrayOf(), 17)).append(parameMaps?.size).append(')').toString())
            // A null or empty url stops after logging; otherwise a null map is sent as an empty
            // map, so AppLogger.logEvent always gets a map.
            if (url.isNullOrEmpty()) {
                return
            }
            // このモジュールの URL とパラメータを中枢モジュールに渡す
            AppLogger.logEvent(url, parameMaps ?: emptyMap())
        }

        override fun o0000(url: String?) {
            logger.log("${StringDecoderAlt.decode(byteArrayOf(), 78)}$url")
            // adType stays empty when there is no current config, no slot for the url, or a slot
            // with a null type; its value is fixed here, before the ad is shown, and captured by
            // the result callback.
            var adType = ""
            val safeUrl = url ?: ""
            val adConfig = AdConfigManager.getInstance().getCurrent()
            if (adConfig != null) {
                val locSetting = adConfig.findSlot(safeUrl, 0)
                if (locSetting != null) {
                    val type = locSetting.type
                    if (type != null) {
                        adType = type
                    }
                }
            }
            // The activity is passed for both of the first two arguments; the outcome arrives
            // later in accept.
            AdLoader.getInstance().showInActivity(safeUrl, activity, activity, object : ResultConsumer<Any?> {
                override fun accept(t: Any?) {
                    // The cast throws ClassCastException if the result is not an AdResult.
                    val adResult = t as AdResult<*>
                    val printer = logger
                    val builder = StringBuilder()
                    val bs = byteArrayOf()
                    var i1 = 5
                    while (i1 >= 1) {
                        val b = bs[i1]
                        val i = i1 - 1
                        bs[i1] = (b.toInt() xor bs[i].toInt()).toByte()
                        i1 = i
                    }
                    bs[0] = (10 xor bs[0].toInt()).toByte()
                    printer.log(
                        builder.append(String(bs, Charsets.UTF_8))
                            .append(StringDecoder.decode(byteArrayOf(), 19)).append(adResult).toString()
                    )
                    // Only status ordinals 6 and 7 are answered, as codes 0 and 1 to
                    // returnAdResult with the captured adType and url; every other status is
                    // logged and dropped.
                    when (adResult.status.ordinal) {
                        6 -> webDraw.returnAdResult(adType, 0, safeUrl)
                        7 -> webDraw.returnAdResult(adType, 1, safeUrl)
                    }
                }
            })
        }

        override fun o000Oo00(url: String?): Boolean {
            logger.log("${StringDecoderAlt.decode(byteArrayOf(), 206)}$url]")
            val curr = AdConfigManager.getInstance().getCurrent()
            // True only when a current config exists and has a slot for the url, with null treated
            // as an empty string; this is the same lookup o0000 uses, so the answers agree as long
            // as the config does not change between the calls.
            return curr?.findSlot(url ?: "", 0) != null
        }
        //endregion

        val logger: FileLogger.Logger
            get() = FileLogger.tag(StringDecoderAlt.decode(byteArrayOf(), 188))
    }
    //endregion
}
