package app.settings

import com.google.gson.annotations.SerializedName

/** Feature switches of the online config; a switch is on when its value is "1". */
class AppConfig {

    @SerializedName("ccy")
    private var ccy: String? = null

    @SerializedName("csy")
    private var csy: String? = null

    @SerializedName("yx")
    private var yx: String? = null

    fun checkCcy(): Boolean = ccy == ON

    fun checkCsy(): Boolean = csy == ON

    fun checkYx(): Boolean = yx == ON

    private companion object {
        const val ON = "1"
    }
}
