/*
 * Holds mutable search fields whose identity is the key alone, so two instances with the same key
 * count as equal whatever their label, priority, extra or token. Sets and map keys therefore merge
 * entries that share a key.
 */
package app.cleanup.model

import android.text.TextUtils
import app.support.builder.helpers.SpanUtils
import app.support.text.codec.runtime.impl.StringDecoder
import common.strings.TextDecoder

data class SearchParams(
    var key: String = "",
    var label:String = "",
    var priority: Int = 0,
    var extra: String = "",
    var token: String = ""
){

    /**
     * True when the token begins with a prefix produced by StringDecoder. An empty token yields
     * false unless that prefix is empty too.
     */
    fun hasToken(): Boolean {
       return token.startsWith(StringDecoder.decode(byteArrayOf(), 92) )
    }

    override fun equals(other: Any?): Boolean {

        // TextUtils.equals compares the string contents, so equal keys held in distinct String
        // objects still match.
        if(other != null && other is SearchParams) {
            return TextUtils.equals(other.key, this.key)
        }
        return false
    }

    // Equality only looks at the key, so the hash must too
    override fun hashCode(): Int {
        return key.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 15)).append(key)
            .append(TextDecoder.decode(byteArrayOf(), 33)).append(label)
            .append(StringDecoder.decode(byteArrayOf(), 93)).append(priority)
            .append(StringDecoder.decode(byteArrayOf(), 173)).append(extra)
            .append(StringDecoder.decode(byteArrayOf(), 81)).append(token)
        return SpanUtils.appendAndBuild(byteArrayOf(22), 63, builder)
    }


}
