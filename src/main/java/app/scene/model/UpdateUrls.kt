/*
 * Holds per-network download links read from JSON under the wifi_url, 3g_url, 4g_url and 5g_url
 * keys. Only the Wi-Fi link has a public getter. The other three are private with no accessor, so
 * they appear only through equals, hashCode and toString.
 */
package app.scene.model

import com.google.gson.annotations.SerializedName as JsonKey
import app.util.builders.format.BuilderDecoder
import app.util.strings.codec.impl.StringDecoder
import text.cipher.TextCipher

class UpdateUrls {

    @field:JsonKey("wifi_url")
    var wifiUrl: String? = null
        /**
         * Outside code can read the value but cannot assign it.
         */
        private set

    @field:JsonKey("3g_url")
    private var threeGUrl: String? = null

    @field:JsonKey("5g_url")
    private var fiveGUrl: String? = null

    @field:JsonKey("4g_url")
    private var fourGUrl: String? = null

    override fun equals(other: Any?): Boolean {
        if (this !== other)
            if (other is UpdateUrls) {
                val o1 = other
                return this.wifiUrl == o1.wifiUrl && this.threeGUrl == o1.threeGUrl && this.fourGUrl == o1.fourGUrl && this.fiveGUrl == o1.fiveGUrl
            } else {
                return false
            }
        else
            return true

    }

    override fun hashCode(): Int {
        // Null links count as 0. The fold runs Wi-Fi, 3G, 4G, then 5G, matching equals rather than
        // the order the fields are declared.
        val i = (this.wifiUrl?.hashCode() ?: 0) * 31
        val i1 = (i + (this.threeGUrl?.hashCode() ?: 0)) * 31
        val i2 = (i1 + (this.fourGUrl?.hashCode() ?: 0)) * 31
        return i2 + (this.fiveGUrl?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 27)).append(wifiUrl)
            .append(TextCipher.decode(byteArrayOf(), 73))
            .append(threeGUrl)
            .append(StringDecoder.decode(byteArrayOf(), 112)).append(fourGUrl)
            .append(StringDecoder.decode(byteArrayOf(), 255)).append(fiveGUrl)
        return BuilderDecoder.buildStringFromBytes(byteArrayOf(-74), 159, builder)
    }

    companion object
}
