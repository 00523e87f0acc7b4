/*
 * Clears the delegate's canFinishActivities flag, then, inside the about fragment's lifecycle
 * scope, joins three app identifiers into key=value pairs, URL-safe Base64 encodes the result and
 * navigates to a feed page built from it. The page address is the FEED_URL_SETTING system property
 * plus the encoding when that property is set, and a built-in prefix plus the encoding otherwise.
 * Logging of both the raw and the encoded string happens only when level 1 is loggable.
 */
package app.about

import androidx.lifecycle.lifecycleScope
import app.debug.AppProxy
import app.delegate.DefaultAppDelegate
import app.web2.RouteNavigator
import app.web2.RouteNavigator.RouteRequest
import app.support.log.file.core.output.FileLogger
import app.support.kit.common.util.extensions.isLoggable
import app.text.builder.support.TextJoiner
import app.text.cipher.core.impl.StringCipher
import com.vellafen.openlib.ui.about.AboutFragment
import kotlinx.coroutines.launch
import okio.ByteString.Companion.toByteString
import shared.strings.TextCipher

class OpenFeedRunnable(private val fragment: AboutFragment) : Runnable {
    override fun run() {
        // This runs synchronously before the coroutine is launched, so the flag stays false even
        // if the coroutine is cancelled with the fragment's lifecycle before navigation.
        DefaultAppDelegate.instance.canFinishActivities = false
        fragment.lifecycleScope.launch {
            // App identifiers are joined as key=value pairs and passed on URL-safe Base64 encoded
            val params = listOf(
                StringCipher.decode(byteArrayOf(), 61) to AppProxy.getAppId(),
                TextCipher.decode(byteArrayOf(), 45) to AppProxy.getProjectId(),
                TextCipher.decode(byteArrayOf(), 53) to AppProxy.getLsn()
            )
            // Each pair is concatenated as key + "=" + value, and the pairs are then joined with a
            // decoded separator, keeping the listed order.
            val paramString = params.map { it.first + "=" + it.second }
                .joinToString(separator = TextCipher.decode(byteArrayOf(), 199)) { it }
            if (isLoggable(1)) {
                FileLogger.e(TextJoiner.prependDecoded(byteArrayOf(), 130, StringBuilder(), paramString))
            }
            // Encodes the platform-default (UTF-8) bytes with okio's URL-safe alphabet, with
            // padding; for example, "a=1" (0x61 0x3D 0x31) becomes "YT0x".
            val base64Field = paramString.toByteArray().toByteString().base64Url()
            if (isLoggable(1)) {
                FileLogger.e(TextJoiner.joinDecoded(byteArrayOf(), 223, StringBuilder(), base64Field))
            }
            // The property value is used as-is with no separator added, so it must already end
            // where the encoded string should begin.
            RouteNavigator.navigate(
                fragment.context, RouteRequest(
                    path = System.getProperty(FEED_URL_SETTING)?.plus(base64Field)
                        ?: TextJoiner.prependDecoded(byteArrayOf(), 55, StringBuilder(), base64Field),
                    group = TextCipher.decode(byteArrayOf(), 152),
                    source = StringCipher.decode(byteArrayOf(), 74)
                )
            )
        }
    }

    companion object {
        /** The setting (a system property) that gives the feed page's base URL; the built-in one is taken without it. */
        const val FEED_URL_SETTING = "app.feed.baseUrl"
    }
}
