/*
 * Maps a message read by Gson: the underscore fields take the raw, nullable JSON values, and the
 * read-only properties expose them as non-null strings. A missing or null value falls back to "",
 * except for the two cleaning texts, which fall back to built-in defaults. The companion object
 * builds two category constants once, when the class loads.
 */
package com.tz.gg.appproxy.config.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlin.experimental.xor

class WinMsg : Serializable {

    val btnText1: String
        get() = _btnText1 ?: ""

    /**
     * The backing field starts as null, so this default also applies when the JSON omits the key.
     */
    val cleanAfterText: String
        get() = _cleanAfterText ?: o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf() , 51)

    val cleaningText: String
        get() = _cleaningText ?: oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf() , 152)

    val icon1Uri: String
        get() = _icon1Uri ?: ""

    val icon2Uri: String
        get() = _icon2Uri ?: ""

    @SerializedName("msgId") var id = ""

    val text1: String
        get() = _text1 ?: ""

    val text2: String
        get() = _text2 ?: ""

    /**
     * These start as "", but Gson can still write null into them, which the getters above turn
     * back into "".
     */
    @SerializedName("btnText") var _btnText1: String? = ""

    @SerializedName("finshMsg") var _cleanAfterText: String? = null

    @SerializedName("loadingMsg") var _cleaningText: String? = null

    @SerializedName("icon1") var _icon1Uri: String? = ""

    @SerializedName("icon2") var _icon2Uri: String? = ""

    @SerializedName("text1") var _text1: String? = ""

    @SerializedName("text2") var _text2: String? = ""

    @SerializedName("per") var percent: String = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf() , 38)

    @SerializedName("msgType") var cateType = ""

    companion object {

        internal val CATE_UNLOCK: String

        // Undoes the chained XOR over the encoded bytes.
        init { val str = byteArrayOf()
            // Runs from the end down so each byte is combined with its neighbour before that
            // neighbour is itself changed.
            for (i in str.size -1 downTo 1 step 1){
                str[i] = str[i] xor str[i - 1]
            }
            str[0] = str[0] xor 0x94.toByte()
            CATE_UNLOCK = String(str)
        }

        @JvmField
        internal val CATE_HOME = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf() , 208)

    }
}
