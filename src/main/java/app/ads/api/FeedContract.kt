/*
 * Declares the feed view and listener callbacks, plus one shared default AdConfig whose sdkType is
 * set once, when the companion object initializes.
 */
package app.ads.api

import app.settings.AdConfig

interface FeedContract {
    interface View2 : Listener {
        fun showEmpty()
        fun showError(message: String?)
        fun showContent()
        fun hideContent()
        fun refresh()
        fun showTitle(title: String?)
    }

    interface Listener {
        fun onSuccess(data: Any?)
        fun onFailure(throwable: Any?)
    }

    companion object Defaults {
        val settings: AdConfig = AdConfig().apply {
            sdkType = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 142)
        }
    }
}
