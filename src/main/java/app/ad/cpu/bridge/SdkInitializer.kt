package app.ad.cpu.bridge

import core.event.GoldEvent
import java.net.URLEncoder

/** The content SDK's start-up state: whether its init completed. */
object SdkInitializer {
    @JvmField
    val initState = GoldEvent<Boolean>()

    /** The search page's address for [keyword]: the `app.hot.searchUrl` setting (the code names none) and the keyword; null without either. */
    fun joinWithBase(keyword: String?): String? {
        val base = System.getProperty("app.hot.searchUrl")
        if (base.isNullOrEmpty() || keyword.isNullOrBlank()) return null
        return base + URLEncoder.encode(keyword, "UTF-8")
    }
}
