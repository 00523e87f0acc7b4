package com.mc.cpyr.lib_common.http.response

import com.google.gson.annotations.SerializedName as ooO0O0O
import java.io.Serializable

data class DrawConfigBean(
    @ooO0O0O("errmsg")
    val errmsg: String?,
    @ooO0O0O("error")
    val error: Int?,
    @ooO0O0O("data")
    val data: Data?
) : Serializable {
    data class Data(
        @ooO0O0O("timestamp")
        private var timestamp: String?,
        @ooO0O0O("loginDays")
        private var loginDays: Int?,
        @ooO0O0O("descriptionUrl")
        private var descriptionUrl: String?,
        @ooO0O0O("withdrawActivity")
        private var withdrawActivity: ArrayList<Any>?,
        @ooO0O0O("withdrawHistory")
        private var withdrawHistory: ArrayList<Any>?,
        @ooO0O0O("sign")
        private var sign: String?
    )
}
