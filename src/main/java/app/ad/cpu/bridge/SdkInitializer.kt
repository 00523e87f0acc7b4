package app.ad.cpu.bridge

import android.content.Context
import com.bytedance.sdk.dp.DPSdk
import core.event.GoldEvent
import java.net.URLEncoder

/** The content SDK's start-up state: whether its init completed. */
object SdkInitializer {
    @JvmField
    val initState = GoldEvent<Boolean>()

    private var started = false

    /** Starts the content SDK with the news page's [config]; its answer goes to [initState]. */
    fun initSdk(context: Context, config: String?) {
        started = true
        DPSdk.init(context, config) { success -> initState.postValue(success) }
    }

    /** Starts the content SDK without a config when nothing has started it yet; [state] gets its answer. */
    @JvmStatic
    fun init(context: Context, state: GoldEvent<Boolean>) {
        if (started) return
        started = true
        DPSdk.init(context, null) { success -> state.postValue(success) }
    }

    /** The search page's address for [keyword]: the `app.hot.searchUrl` setting (the code names none) and the keyword; null without either. */
    fun joinWithBase(keyword: String?): String? {
        val base = System.getProperty("app.hot.searchUrl")
        if (base.isNullOrEmpty() || keyword.isNullOrBlank()) return null
        return base + URLEncoder.encode(keyword, "UTF-8")
    }
}
