/*
 * Holds switches that Gson fills from the config's JSON by the key in each @SerializedName. Each
 * check method is true only when its value is exactly "1". A missing key leaves null, and any
 * other text, such as "true" or "0", reads as off.
 */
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

    @SerializedName("lottery")
    private var lottery: String? = null

    @SerializedName("google")
    private var google: String? = null

    @SerializedName("phone")
    private var phone: String? = null

    @SerializedName("rreport")
    private var rreport: String? = null

    fun checkLottery(): Boolean = lottery == ON

    fun checkGoogle(): Boolean = google == ON

    fun checkPhone(): Boolean = phone == ON

    fun checkRReport(): Boolean = rreport == ON

    private companion object {
        /**
         * Compared with ==, which for Kotlin strings means equals, so a null field simply gives
         * false.
         */
        const val ON = "1"
    }
}
