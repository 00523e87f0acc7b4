/*
 * Holds ad code identifiers that Gson fills through the SerializedName keys; every field is
 * private, has no accessor here and defaults to an empty string.
 */
package app.settings

import com.google.gson.annotations.SerializedName

class AdCodeIds {

    @SerializedName("interstitialCodeId")
    private var interstitialCode: String = ""

    @SerializedName("preAdCodeId")
    private var preAdCode: String = ""

    @SerializedName("excitingAdCodeId")
    private var excitingAdCode: String = ""

    @SerializedName("bannerCodeId")
    private var bannerCode: String = ""

    @SerializedName("minAdCodeId")
    private var minAdCode: String = ""

    @SerializedName("sdkAppid")
    private var sdkAppId: String = ""
}
