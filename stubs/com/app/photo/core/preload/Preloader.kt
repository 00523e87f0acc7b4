// Stands in for the photo module's ad preloader (an ad service, not rebuilt here): it loads no ad.
package com.app.photo.core.preload

object Preloader {
    /** Starts preloading the next page's ad; with no ad service there is nothing to load. */
    fun start() {}
}
