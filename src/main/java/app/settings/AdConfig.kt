/*
 * Ad configuration model filled through Gson SerializedName keys, plus two slot fields tagged with
 * ConfigKey. Most core fields have private setters, so only deserialization or reflection sets
 * them. The news settings are kept as strings with decoded defaults, and the helpers convert them
 * to numbers, falling back to fixed values when the text is not an integer. toString builds a
 * bracketed summary of the type, the app id and the news fields.
 */
package app.settings

import com.common.strings.codec.impl.StringDecoder
import app.proxy.config.remote.online.model.ConfigKey as FieldKey
import com.google.gson.annotations.SerializedName
import guard.strings.StringGuard

class AdConfig {

    companion object {
        init {
            // Decoded when the class loads; the results are not kept
            StringDecoder.decode(byteArrayOf(), 110)
            StringGuard.decode(byteArrayOf(), 167)
            StringGuard.decode(byteArrayOf(), 177)
        }
    }

    // Core settings
    @SerializedName("sdkType")
    var sdkType: String = ""

    /**
     * Nullable unlike its neighbours, so a JSON null can land here; ConfigHolder turns that into
     * an empty string.
     */
    @SerializedName("appid")
    var appId: String? = ""
        private set

    @SerializedName("code")
    var code: String = ""
        private set

    @SerializedName("appkey")
    var appKey: String = ""
        private set

    @SerializedName("list_msg")
    var listMsg: String = ""
        private set

    @field:FieldKey("s1")
    var slotS1: String = ""
        private set

    @field:FieldKey("t1")
    var slotT1: String = ""
        private set

    @SerializedName("video_back")
    var videoBack: String = ""
        private set

    @SerializedName("video_base")
    var videoBase: String = ""
        private set

    @SerializedName("related_msg")
    var relatedMsg: String = ""
        private set

    // News/feature settings
    @SerializedName("useNewsAd")
    private var useNewsAd = StringGuard.decode(byteArrayOf(), 149)

    @SerializedName("newsFirstAd")
    private var newsFirstAd = StringDecoder.decode(byteArrayOf(), 133)

    @SerializedName("newsAdInterval")
    private var newsAdInterval = StringGuard.decode(byteArrayOf(), 133)

    @SerializedName("newsFont")
    private var newsFont = StringGuard.decode(byteArrayOf(), 41)

    // Helper methods
    fun isNewsAdEnabled(): Boolean = useNewsAd.toIntOrNull() == 1

    /**
     * Example: "5" gives 5, while "" or "abc" gives 3.
     */
    fun getNewsAdIntervalValue(): Int = newsAdInterval.toIntOrNull() ?: 3

    /**
     * Any non-integer text, including an empty string, yields 1.
     */
    fun getNewsFirstAdValue(): Int = newsFirstAd.toIntOrNull() ?: 1

    fun getNewsFontValue(): Int = newsFont.toIntOrNull() ?: 1

    /**
     * An exact, case-sensitive comparison with a decoded string; an empty sdkType matches only if
     * that string is empty too.
     */
    fun isSdkTypeMatch(): Boolean = sdkType == StringDecoder.decode(byteArrayOf(), 134)

    fun isSecondarySdkType(): Boolean = sdkType == StringDecoder.decode(byteArrayOf(), 206)

    /**
     * The labels before each value are decoded strings; only the closing bracket is a literal.
     */
    override fun toString(): String {
        return buildString {
            append(StringDecoder.decode(byteArrayOf(), 85))
            append(sdkType)
            append(StringDecoder.decode(byteArrayOf(), 80))
            append(appId)
            append(StringDecoder.decode(byteArrayOf(), 36))
            append(useNewsAd)
            append(StringDecoder.decode(byteArrayOf(), 32))
            append(newsFirstAd)
            append(StringGuard.decode(byteArrayOf(), 238))
            append(newsAdInterval)
            append(StringDecoder.decode(byteArrayOf(), 78))
            append(newsFont)
            append(']')
        }
    }
}
