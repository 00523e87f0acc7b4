/*
 * Holds a remote configuration whose fields carry short names through the Gson SerializedName
 * annotation (imported as FieldName) or the ConfigKey annotation, plus nested Route2 entries that
 * each pair a name and target with a path list and close text. Most scalar values arrive as
 * strings, and typed getters turn them into numbers or booleans. Some getters parse on every call,
 * some cache in a transient field with -1 as the not-yet-computed marker, and some go through
 * LazyLong or DoubleCheckedLazy holders that pair a default callable with a callable that parses
 * one field. Those callables read their field when they run, not when the object is built, so
 * their results reflect whatever deserialization has stored.
 */
package app.settings

import app.proxy.config.remote.online.model.ConfigKey
import com.google.gson.annotations.SerializedName as FieldName
import app.util.lazy.DoubleCheckedLazy
import java.util.concurrent.Callable

/**
 * Every property has an initializer, so the class has a no-argument constructor and a fresh
 * instance starts from these built-in defaults; LazyLong and AdInfoSummary are inner classes, so
 * each holder is bound to the instance that created it.
 */
class AppConfig2 {
    /**
     * One route entry; its fields are private and reached through getters and setters, and
     * cachedIndex is transient, so Gson neither reads nor writes it and it starts at -1.
     */
    class Route2 {
        /**
         * Exposed through the path property; copy hands the same list object to the new route
         * rather than building a new list.
         */
        @field:FieldName("path")
        private var pathSegments: List<String>? = null
        @field:ConfigKey("k1")
        private var name: String = ""
        @field:ConfigKey("l1")
        private var targetUrl: String = ""

        @field:FieldName("outNewsSw")
        private var outNewsSwitch: String? = ""
        @field:ConfigKey("m1")
        private var extra: String? = ""
        @field:FieldName("close")
        private var closeText: String? = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 110)
        /**
         * -1 means not yet parsed; because it is a JvmField, outside code can write it directly
         * and so bypass the parse in getCachedIndex.
         */
        @Transient
        @JvmField
        var cachedIndex: Int = -1
        fun getTargetUrl(): String {
            return targetUrl
        }

        val path: List<String>?
            get() = pathSegments
        fun getCloseText(): String? {
            return closeText
        }
        /**
         * True only when closeText is non-null, non-empty and equal to a built-in string; a null
         * or empty closeText gives false.
         */
        fun isCloseEmpty(): Boolean {
            val close = closeText
            return !close.isNullOrEmpty() && close == o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 201)
        }
        /**
         * Copies field by field. Calling getCachedIndex here may first fill this route's own cache
         * from targetUrl, so the copy receives the parsed index: a targetUrl of "7" leaves both
         * routes holding 7.
         */
        fun copy(): Route2 {
            val route2: Route2 = Route2()
            route2.name = name
            route2.targetUrl = targetUrl
            route2.outNewsSwitch = outNewsSwitch
            route2.pathSegments = pathSegments
            route2.extra = extra
            route2.closeText = closeText
            route2.cachedIndex = getCachedIndex()
            return route2
        }

        fun setTargetUrl(str: String) {
            this.targetUrl = str
        }

        fun getName(): String {
            return name
        }

        fun setName(str: String) {
            this.name = str
        }

        fun setCloseText(str: String?) {
            this.closeText = str
        }

        fun getOutNewsSwitch(): String? {
            return outNewsSwitch
        }

        // Parsed once from targetUrl; stays -1 while it is not a number.
        fun getCachedIndex(): Int {
            // A parsed value of -1 cannot be told apart from the marker, so such a targetUrl is
            // parsed again on every call, while "12" is parsed once and then returned as 12.
            if (cachedIndex == -1) {
                val stringToInt: Number? = targetUrl.toIntOrNull()
                if (stringToInt != null) {
                    cachedIndex = stringToInt.toInt()
                }
            }
            return cachedIndex
        }

        override fun toString(): String {
            // Alternates built-in separator strings with name, targetUrl and the path list's own
            // toString, then passes the builder to a helper that produces the returned string.
            val sb: StringBuilder = StringBuilder()
            sb.append(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 163))
            sb.append(name)
            sb.append(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 208))
            sb.append(targetUrl)
            sb.append(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 224))
            sb.append(pathSegments)
            return o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.oo0o0O0O(byteArrayOf(), 225, sb)
        }
    }

    /**
     * Returns routeList, the field under ConfigKey f2, which has no public setter.
     */
    fun getRoutes(): List<Route2>? {
        return routeList
    }

    /**
     * The route lists start as null rather than empty, so callers must handle null when the config
     * leaves them out.
     */
    @field:ConfigKey("h")
    var primaryRoutes: List<Route2>? = null
        private set
    @field:ConfigKey("i")
    var secondaryRoutes: List<Route2>? = null
        private set
    @field:ConfigKey("j")
    var tertiaryRoutes: List<Route2>? = null
        private set
    @field:ConfigKey("f2")
    private var routeList: List<Route2>? = null
    @field:ConfigKey("r")
    var pageUrl: String? = null
        private set
    @field:ConfigKey("m")
    var adRoutes: List<Route2>? = null
        private set
    @field:ConfigKey("n")
    var historyRoutes: List<Route2>? = null
        private set
    @field:ConfigKey("l")
    var favoriteRoutes: List<Route2>? = null
        private set
    @field:ConfigKey("p")
    var cityCode: String? = null
        private set
    @field:ConfigKey("q")
    var cityName: String? = null
        private set
    @field:ConfigKey("o")
    var channelId: String? = null
        private set
    /**
     * Read by maxAgeValue and AdInfoSummary, which parse it differently: maxAgeValue as an Int
     * with 0 on failure, AdInfoSummary as a Long with 60 on failure.
     */
    @field:ConfigKey("e")
    var maxAgeText: String? = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 186)
        private set
    @field:ConfigKey("f")
    private var extraText: String? = ""
    /**
     * -1 marks maxAgeValue as not yet computed; because the field is transient, deserialization
     * never supplies it.
     */
    @Transient
    @JvmField
    var cachedMaxAge: Long = -1L
    @field:ConfigKey("g")
    var subtitle: String? = ""
        private set
    /**
     * Within this class it is only parsed as a Long by cacheSeconds.
     */
    @field:ConfigKey("k")
    var userAgent: String? = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 177)
        private set
    @field:ConfigKey("a4")
    var refererUrl: String? = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 142)
        private set

    @field:ConfigKey("a5")
    var homeUrl: String? = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 113)
        private set
    @field:ConfigKey("a6")
    var secondaryLabel: String? = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 102)
        private set

    @field:ConfigKey("a7")
    var imageUrl: String? = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 109)
        private set

    @field:ConfigKey("a8")
    var title: String? = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 168)
        private set
    @field:ConfigKey("a9")
    var adChannel: String? = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 180)
        private set
    /**
     * Source text for preferTtl; adPageUrl, statusText and linkType feed ttlA, ttlB and ttlC in
     * the same way.
     */
    @field:ConfigKey("s")
    var nextUrl: String? = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 11)
        private set
    @field:ConfigKey("t")
    var adPageUrl: String? = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 172)
        private set
    @field:ConfigKey("u")
    var statusText: String? = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 10)
        private set
    /**
     * Source text for labelMaxLen.
     */
    @field:ConfigKey("v")
    var cacheKey: String? = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 152)
        private set
    /**
     * Source text for connLimit.
     */
    @field:ConfigKey("w")
    var searchKey: String? = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 203)
        private set
    /**
     * Source text for baseRetry, and so for retryInterval.
     */
    @field:ConfigKey("x")
    var delayText: String? = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 185)
        private set
    @field:ConfigKey("y")
    private var label: String? = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 147)
    @field:ConfigKey("z")
    private var baseUrl: String? = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 49)
    @field:ConfigKey("a1")
    var trackingFlag: String? = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 111)
        private set
    @field:ConfigKey("b1")
    var pageLink: String? = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 225)
        private set
    @field:ConfigKey("c1")
    var tagLabel: String? = ""
        private set
    @field:ConfigKey("d1")
    var cdnHost: String = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 252)
        private set
    @field:ConfigKey("e1")
    var tagText: String = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 101)
        private set
    @field:ConfigKey("f1")
    var retryCountText: String? = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 202)
        private set
    @field:ConfigKey("g1")
    var maxRetriesText: String? = ""
        private set
    @field:ConfigKey("h1")
    var minAgeText: String? = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 225)
        private set
    @field:ConfigKey("i1")
    var headerText: String? = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 217)
        private set
    @field:ConfigKey("j1")
    var fallbackPreviewText: String? = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 129)
        private set
    @field:ConfigKey("a2")
    var linkType: String? = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 182)
        private set
    @field:ConfigKey("a3")
    var linkKey: String? = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 53)
        private set
    /**
     * Source text for intervalValue.
     */
    @field:ConfigKey("b2")
    var fallbackUrl: String? = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 148)
        private set
    @field:ConfigKey("c2")
    var updateUrl: String? = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 239)
        private set
    @field:ConfigKey("d2")
    var coverUrl: String? = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 250)
        private set
    @field:ConfigKey("e2")
    var refererPath: String? = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 159)
        private set
    @field:ConfigKey("g2")
    private var backupUrl: String? = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 109)

    // An empty value or one equal to the marker string counts as unset.
    @Transient
    @JvmField
    val preferTtl: LazyLong =
        LazyLong(Callable<Long?> {
            // A value such as "300" gives 300, while "5m" fails toLongOrNull and also gives null,
            // which leaves the result to the holder's default from AdInfoSummary.
            val prefer = nextUrl
            if (prefer.isNullOrEmpty() || prefer == oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 249)) {
                null
            } else {
                prefer.toLongOrNull()
            }
        })

    /**
     * Applies the same rule as preferTtl to adPageUrl, but with its own built-in marker string.
     */
    @Transient
    @JvmField
    val ttlA: LazyLong =
        LazyLong(Callable<Long?> {
            val prefer = adPageUrl
            if (prefer.isNullOrEmpty() || prefer == o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 1)) {
                null
            } else {
                prefer.toLongOrNull()
            }
        })

    /**
     * Applies the same rule to statusText, with its own marker string.
     */
    @Transient
    @JvmField
    val ttlB: LazyLong =
        LazyLong(Callable<Long?> {
            val prefer = statusText
            if (prefer.isNullOrEmpty() || prefer == oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 141)) {
                null
            } else {
                prefer.toLongOrNull()
            }
        })
    /**
     * Applies the same rule to linkType, with its own marker string.
     */
    @Transient
    @JvmField
    val ttlC: LazyLong = LazyLong(
        Callable<Long?> {
            val prefer = linkType
            if (prefer.isNullOrEmpty() || prefer == oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 117)) {
                null
            } else {
                prefer.toLongOrNull()
            }
        })

    /**
     * Each of these three holders gets its preferred callable from one of the Default classes
     * below, which test a literal rather than any field.
     */
    @Transient
    @JvmField
    val defaultTtlA: LazyLong = LazyLong(DefaultTtlCallableA())
    @Transient
    @JvmField
    val defaultTtlB: LazyLong = LazyLong(DefaultTtlCallableB())
    @Transient
    @JvmField
    val defaultTtlC: LazyLong = LazyLong(DefaultTtlCallableC())

    /**
     * Puts a constant 50 in the first slot, the one LazyLong fills with its default, and parses
     * cacheKey clamped to at least 1: "0" or "-3" give 1, "20" gives 20, and "abc" gives null.
     */
    @Transient
    @JvmField
    val labelMaxLen: DoubleCheckedLazy<Int> =
        DoubleCheckedLazy<Int>(ConstantIntCallable<Int>(50),
            Callable<Int?> {
                val prefer = if (cacheKey.isNullOrEmpty()) null else cacheKey
                if (prefer == null) {
                    null
                } else {
                    val parsed = prefer.toIntOrNull()
                    if (parsed == null) null else parsed.toInt().coerceAtLeast(1)
                }
            })

    /**
     * Same shape as labelMaxLen but parses delayText; retryInterval reads it.
     */
    @Transient
    @JvmField
    val baseRetry: DoubleCheckedLazy<Int> =
        DoubleCheckedLazy<Int>(ConstantIntCallable<Int>(50),
            Callable<Int?> {
                val prefer = if (delayText.isNullOrEmpty()) null else delayText
                if (prefer == null) {
                    null
                } else {
                    val parsed = prefer.toIntOrNull()
                    if (parsed == null) null else parsed.toInt().coerceAtLeast(1)
                }
            })

    /**
     * Same shape, parsing searchKey; connLimitValue reads it.
     */
    @Transient
    @JvmField
    val connLimit: DoubleCheckedLazy<Int> =
        DoubleCheckedLazy<Int>(ConstantIntCallable<Int>(50),
            Callable<Int?> {
                val prefer = if (searchKey.isNullOrEmpty()) null else searchKey
                if (prefer == null) {
                    null
                } else {
                    val parsed = prefer.toIntOrNull()
                    if (parsed == null) null else parsed.toInt().coerceAtLeast(1)
                }
            })

    /**
     * Same shape, parsing fallbackUrl.
     */
    @Transient
    @JvmField
    val intervalValue: DoubleCheckedLazy<Int> =
        DoubleCheckedLazy<Int>(ConstantIntCallable<Int>(50),
            Callable<Int?> {
                val prefer = if (fallbackUrl.isNullOrEmpty()) null else fallbackUrl
                if (prefer == null) {
                    null
                } else {
                    val parsed = prefer.toIntOrNull()
                    if (parsed == null) null else parsed.toInt().coerceAtLeast(1)
                }
            })

    /**
     * Parses userAgent as a Long clamped to at least 1, with 120 in the default slot: "90" gives
     * 90, "0" gives 1, and text that does not parse gives null.
     */
    @Transient
    @JvmField
    val cacheSeconds: DoubleCheckedLazy<Long> =
        DoubleCheckedLazy<Long>(ConstantLongCallable(120L),
             Callable<Long?> {
                val prefer = if (userAgent.isNullOrEmpty()) null else userAgent
                if (prefer == null) {
                    null
                } else {
                    val parsed = prefer.toLongOrNull()
                    if (parsed == null) null else parsed.coerceAtLeast(1L)
                }
            })

    /**
     * Stored under the Gson name expire; getExpireSeconds parses it on every call without caching
     * and returns null when it is null or not a number.
     */
    @FieldName("expire")
    private var expireText: String? = null

    fun getExpireSeconds(): Long? = expireText?.toLongOrNull()

    /**
     * Delegates to baseRetry, passing this object and the property reference in the form a
     * delegate getValue takes.
     */
    val retryInterval: Int
        get() {
            return baseRetry.getValue(this, AppConfig2::retryInterval).toInt()
        }

    // Parsed once from maxAgeText; 0 when it is not a number.
    val maxAgeValue: Long
        get() {
            if (cachedMaxAge == -1L) {
                val text = maxAgeText
                // Parsed as an Int, so text beyond Int range such as "3000000000" yields 0, while
                // "600" yields 600; a parsed -1 matches the marker and is recomputed on every
                // call.
                val parsed: Int? = if (text != null) text.toIntOrNull() else null
                cachedMaxAge = parsed?.toLong() ?: 0L
            }
            return cachedMaxAge
        }

    /**
     * Delegates to connLimit, so its value follows searchKey.
     */
    val connLimitValue: Int
        get() {
            return connLimit.getValue(this, AppConfig2::connLimitValue).toInt()
        }

    /**
     * Delegates to preferTtl, so it follows nextUrl.
     */
    val cacheTtl: Long
        get() {
            return preferTtl.getValue(this, AppConfig2::cacheTtl).toLong()
        }

    /**
     * Delegates to ttlA, so it follows adPageUrl.
     */
    val ttlAValue: Long
        get() {
            return ttlA.getValue(this, AppConfig2::ttlAValue).toLong()
        }

    /**
     * Delegates to ttlB, so it follows statusText.
     */
    val ttlBValue: Long
        get() {
            return ttlB.getValue(this, AppConfig2::ttlBValue).toLong()
        }

    /**
     * Parses cdnHost on every call; a non-numeric value such as "x" gives 3.
     */
    fun cdnHostAsInt(): Int {
        return cdnHost.toIntOrNull() ?: 3
    }

    /**
     * Parses tagText on every call in the same way, with the same fallback of 3.
     */
    fun tagTextAsInt(): Int {
        return tagText.toIntOrNull() ?: 3
    }

    /**
     * Each is* method below compares one field to its own built-in string with ==, so the answer
     * changes only if deserialization or a setter inside the class replaces that field.
     */
    fun isFallbackPreviewFlag(): Boolean {
        return fallbackPreviewText == oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 96)
    }

    fun isBaseUrlFlag(): Boolean {
        return baseUrl == oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 91)
    }

    fun isTrackingFlag(): Boolean {
        return trackingFlag == o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 122)
    }

    fun isLabelFlag(): Boolean {
        return label == o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 246)
    }

    fun isRetryCountFlag(): Boolean {
        return retryCountText == o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 80)
    }

    fun isBackupUrlFlag(): Boolean {
        return backupUrl == o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 248)
    }

    fun isHeaderFlag(): Boolean {
        return headerText == oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 7)
    }

    /**
     * Tests a fixed empty literal instead of a field: it returns null when the literal is empty or
     * equals a built-in string, and otherwise the literal parsed as a Long.
     */
    class DefaultTtlCallableA : Callable<Long?> {
        override fun call(): Long? =
            if ("".isEmpty() || "" == oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(43), 27)) {
                null
            } else {
                "".toLongOrNull()
            }
    }

    /**
     * Same test as DefaultTtlCallableA, with a different built-in comparison string.
     */
    class DefaultTtlCallableB : Callable<Long?> {
        override fun call(): Long? =
            if ("".isEmpty() || "" == oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(20), 36)) {
                null
            } else {
                "".toLongOrNull()
            }
    }

    /**
     * Same test again, with its own built-in comparison string.
     */
    class DefaultTtlCallableC : Callable<Long?> {
        override fun call(): Long? =
            if ("".isEmpty() || "" == o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 117)) {
                null
            } else {
                "".toLongOrNull()
            }
    }

    // Parses maxAgeText (a built-in fallback when it is empty); 60 if that is not a number.
    inner class AdInfoSummary : Callable<Long> {

        override fun call(): Long {
            // Being inner, the class reads maxAgeText from the enclosing instance at call time:
            // "45" yields 45, while "abc" fails toLongOrNull and yields 60.
            val source = if (maxAgeText.isNullOrEmpty()) null else maxAgeText
            val parsed = (source ?: o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 177)).toLongOrNull()
            return parsed ?: 60L
        }

    }

    // Long value whose default comes from AdInfoSummary.
    inner class LazyLong(callable1: Callable<Long?>) : DoubleCheckedLazy<Long>(AdInfoSummary(), callable1)
}
