package app.ads.api

import android.content.Context
import com.app.core.debug.ads.cache.AdCache

class FeedSettings(
    var context: Context,
    var listener: TabConfigurator
) {
    var enabled: Boolean = false
    var adCache: AdCache? = null
    var label: String = ""
    var subtitle: String = ""
}
