/*
 * Holds a settable, nullable factory that builds a Fragment from an integer key and RouteOptions,
 * together with the options type.
 */
package app.navigation.fragment

import androidx.fragment.app.Fragment
import app.settings.AdConfig
import reactive.stream.api.functions.PairFunction

object RouteRegistry {

    // 정수 키와 옵션으로 Fragment 를 만드는 함수
    var fragmentCache: PairFunction<Int, RouteOptions, Fragment>? = null

    class RouteOptions(
        val request: AdConfig,
        val animated: Boolean,
        val clearStack: Boolean,
    ) {
        /**
         * consumed starts false and can be changed after construction.
         */
        var consumed: Boolean = false
    }
}
