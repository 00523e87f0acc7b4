/*
 * Receives WebView download events and drops any whose URL is null or empty or whose content
 * length is zero or less, logging an error for each. The remaining URLs are passed to a downloader
 * held in downloaderHolder, which AdStateFactory.lazyValue builds from DownloaderLookup. If that
 * holder yields null, an error is logged instead of a download.
 */
package app.web2

import android.webkit.DownloadListener
import com.adkit.core.ui.state.util.AdStateFactory
import app.framework.base.core.util.log.VLog as FileLogger
import com.alibaba.android.arouter.launcher.ARouter as ARouterNavigator
import app.util.text.codec.cipher.StringDecoder
import com.tz.gg.pipe.web.IDownloader
import shared.strings.TextDecoder

class DownloadHandler : DownloadListener {

    val downloaderHolder = AdStateFactory.lazyValue(DownloaderLookup)

    /**
     * Builds an ARouter route from a decoded path and casts the result with as?, so a missing
     * route or a result of another type gives null rather than throwing.
     */
    private object DownloaderLookup : () -> IDownloader? {
        override fun invoke(): IDownloader? {
            val router = ARouterNavigator.getInstance()
            return router.build(StringDecoder.decode(byteArrayOf(), 175)).navigation() as? IDownloader
        }
    }


    override fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        if (url.isNullOrEmpty()) {
            FileLogger.logError(TextDecoder.decode(byteArrayOf(), 252))
            return
        }

        // A length of 0 or -1 stops here, so only positive sizes reach the downloader.
        if (contentLength <= 0) {
            FileLogger.logError(StringDecoder.decode(byteArrayOf(), 130))
            return
        }

        if (downloaderHolder.value != null) {
            // The URL is logged inside brackets before the download call.
            FileLogger.logInfo(TextDecoder.decode(byteArrayOf(), 101) + url + "]")
            val value = downloaderHolder.value
            value?.download(url)
        } else {
            FileLogger.logError(TextDecoder.decode(byteArrayOf(), 68))
        }
    }
}
