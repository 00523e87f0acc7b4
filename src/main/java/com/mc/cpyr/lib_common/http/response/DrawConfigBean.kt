/*
 * Gson response envelope carrying an error code, its message and a Data payload; every field is
 * nullable because Gson leaves missing keys null.
 */
package com.mc.cpyr.lib_common.http.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DrawConfigBean(
    @SerializedName("errmsg")
    val errmsg: String?,
    @SerializedName("error")
    val error: Int?,
    @SerializedName("data")
    val data: Data?
) : Serializable {
    /**
     * The properties are private, so nothing outside Data reads them; the withdraw lists are
     * untyped, so Gson fills them with its default maps, lists and Double numbers.
     */
    data class Data(
        @SerializedName("timestamp")
        private var timestamp: String?,
        @SerializedName("loginDays")
        private var loginDays: Int?,
        @SerializedName("descriptionUrl")
        private var descriptionUrl: String?,
        @SerializedName("withdrawActivity")
        private var withdrawActivity: ArrayList<Any>?,
        @SerializedName("withdrawHistory")
        private var withdrawHistory: ArrayList<Any>?,
        @SerializedName("sign")
        private var sign: String?
    )
}
