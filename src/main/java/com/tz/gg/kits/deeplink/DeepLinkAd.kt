package com.tz.gg.kits.deeplink

/**
 * The ad positions that a deep link can open (the link's second path segment names one). The positions
 * come from the ad set-up, which this build doesn't have: none are known here.
 */
enum class DeepLinkAd(val position: String) {
    ;
}
