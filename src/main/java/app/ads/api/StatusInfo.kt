/*
 * Gson-mapped status record whose fields default to empty strings when the JSON omits them.
 */
package app.ads.api

import app.util.format.codec.strings.BuilderDecoder
import app.util.text.codec.strings.StringDecoder
import com.google.gson.annotations.SerializedName

data class StatusInfo(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("c")
    val code: String = "",
    @SerializedName("status")
    val status: String = ""
) {
    /**
     * Compares the status with a decoded constant, decoding it again on each access.
     */
    val isTargetStatus get() = status == StringDecoder.decode(byteArrayOf(), 163)

    /**
     * Puts together a readable form by interleaving decoded labels with the name, code and status
     * values.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 213)).append(name)
            .append(StringDecoder.decode(byteArrayOf(), 121)).append(code)
            .append(StringDecoder.decode(byteArrayOf(), 87)).append(status)
        return BuilderDecoder.appendDecoded(byteArrayOf(), 150, builder)
    }
}
