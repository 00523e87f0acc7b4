/*
 * Keeps one process-wide online config, which setConfigBundle stores and getConfigBundle hands
 * back as the same object. The config is a tree of plain holders: OnlineConfig points to a
 * Session, SettingsConfig, RouteList, NewsList, PushConfig and base routes, and each of those may
 * be null. Every field is read through a getter except Session.maxCount. Every constructor
 * argument has a default, so an empty holder can be built with no arguments.
 */
package com.tz.gg.appproxy.config

/**
 * The app proxy's online config (sessions, routes, feed settings, push), as its last sync handed it in
 * with [setConfigBundle]; null until then.
 */
object OnlineConfigStore {
    /** A config that holds nothing. */
    @JvmField
    val EMPTY = OnlineConfig()

    /**
     * Volatile makes a bundle set on one thread visible to readers on other threads without a
     * lock; if two threads set at once, the last write wins.
     */
    @Volatile
    private var bundle: OnlineConfig? = null

    /**
     * Before the first set this returns null, not EMPTY, so callers must handle null themselves.
     */
    @JvmStatic
    fun getConfigBundle(): OnlineConfig? = bundle

    /**
     * Passing null puts the store back in its unset state.
     */
    @JvmStatic
    fun setConfigBundle(config: OnlineConfig?) {
        bundle = config
    }
}

/** The online config of the app proxy. */
class OnlineConfig(
    private val enabled: Boolean = false,
    private val session: Session? = null,
    private val settingsConfig: SettingsConfig? = null,
    private val routeList: RouteList? = null,
    private val newsList: NewsList? = null,
    private val baseRoutes: List<String>? = null,
    private val pushConfig: PushConfig? = null
) {
    fun isEnabled() = enabled
    fun getSession() = session
    fun getSettingsConfig() = settingsConfig
    fun getRouteList() = routeList
    fun getNewsList() = newsList
    fun getBaseRoutes() = baseRoutes
    fun getPushConfig() = pushConfig

    /** A config session: its routes, their fallbacks, the limits and the APIs it loads from; times in ms. */
    class Session(
        private val name: String = "",
        private val routes: List<String>? = null,
        private val fallbackList: List<String>? = null,
        private val backupRoutes: List<String>? = null,
        private val interval: Long = 0L,
        @JvmField val maxCount: Int = 50,
        private val showCount: Int = 50,
        private val status: Int = -1,
        private val ts: Long = -1L,
        private val ts2: Long = -1L,
        private val ts3: Long = -1L,
        private val loadApi: String? = null,
        private val pullApi: String? = null,
        private val updateApi: String? = null,
        private val insertRoute: String? = null
    ) {
        fun getName() = name
        fun getRoutes() = routes
        fun getFallbackList() = fallbackList
        fun getBackupRoutes() = backupRoutes
        fun getInterval() = interval
        fun getShowCount() = showCount
        fun getStatus() = status
        fun getTs() = ts
        fun getTs2() = ts2
        fun getTs3() = ts3
        fun getLoadApi() = loadApi
        fun getPullApi() = pullApi
        fun getUpdateApi() = updateApi
        fun getInsertRoute() = insertRoute
    }

    /** A typed feed setting. */
    class Feed(private val type: String? = null) {
        fun getType() = type
    }

    /**
     * Each of the four feed slots may be null on its own.
     */
    class SettingsConfig(
        private val news: Feed? = null,
        private val video: Feed? = null,
        private val shortVideo: Feed? = null,
        private val myTab: Feed? = null
    ) {
        fun getNews() = news
        fun getVideo() = video
        fun getShortVideo() = shortVideo
        fun getMyTab() = myTab
    }

    /**
     * The route config is kept as one unparsed string.
     */
    class RouteList(private val config: String? = null) {
        fun getConfig() = config
    }

    /**
     * Unlike most fields here, id and type default to empty strings rather than null.
     */
    class NewsItem(private val id: String = "", private val type: String = "") {
        fun getId() = id
        fun getType() = type
    }

    /**
     * enabled and items are set separately, so items may be null even when enabled is true.
     */
    class NewsList(private val enabled: Boolean = false, private val items: List<NewsItem>? = null) {
        fun isEnabled() = enabled
        fun getItems() = items
    }

    /**
     * Here code defaults to null, whereas DefaultConfig defaults it to an empty string.
     */
    class PushConfig(private val code: String? = null, private val outNewsSwitch: Boolean = false) {
        fun getCode() = code
        fun getOutNewsSwitch() = outNewsSwitch
    }
}
