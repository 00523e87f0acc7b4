/*
 * Opens ARouter pages that carry a URL as a single string extra, building a Postcard for a route
 * path and navigating with the given context.
 */
package app.network.check

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter as ARouterNavigator
import app.text.codec.TextDecoder
import codec.strings.StringDecoder
import com.alibaba.android.arouter.facade.Postcard

object PageNavigator {
    fun navigateTo(context: Context, url: String) {
        // Delegates with a fixed decoded route path, so the URL is stored under the same key that
        // navigateWithParams uses.
        navigateWithParams(context, TextDecoder.decode(byteArrayOf(), 76), url)
    }

    fun navigateWithParams(context: Context, path: String, url: String) {
        ARouterNavigator.getInstance().build(path)
            .withString(TextDecoder.decode(byteArrayOf(), 20), url)
            .navigation(context)
    }

    fun navigateWithCallback(context: Context, url: String, callback: (Postcard) -> Unit) {
        val targetPath = StringDecoder.decode(byteArrayOf(), 137)
        val key = StringDecoder.decode(byteArrayOf(), 216)
        val postcard = ARouterNavigator.getInstance()
            .build(targetPath)
            .withString(key, url)
        // The callback runs before navigation, so anything it adds to the Postcard, such as extras
        // or flags, applies to this launch.
        callback(postcard)
        postcard.navigation(context)
    }
}
