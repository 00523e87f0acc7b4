/*
 * Runs a one-time action once a WebFragment is scrolled past two thirds of the screen height. It
 * passes the fragment's URL to a provider found by a decoded name.
 */
package app.web2

import android.view.View
import app.deeplink.router.ServiceLocator
import app.util.text.codec.cipher.StringDecoder
import com.tz.gg.pipe.us.DoIProvider2
import com.tz.gg.pipe.web.WebFragment
import me.jessyan.autosize.utils.ScreenUtils

class ScrollLoadListener(val fragment: WebFragment) : View.OnScrollChangeListener {
    override fun onScrollChange(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (fragment.hasLoaded.get()) {
            return
        }
        val height = ScreenUtils.getScreenSize(fragment.requireActivity())[1]
        // Multiplication comes before division, so a 1920-pixel screen gives a threshold of 1280.
        if (scrollY >= height * 2 / 3) {
            val serveProvider = ServiceLocator.getService(StringDecoder.decode(byteArrayOf(), 243)) as DoIProvider2?
            serveProvider?.executeWith(fragment.url)
            // The flag is set even if the provider is null, so later scrolls return early.
            fragment.hasLoaded.set(true)
        }
    }
}
