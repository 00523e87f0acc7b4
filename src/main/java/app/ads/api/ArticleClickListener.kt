/*
 * Handles a tab being configured by launching an ad for that tab through AdLauncher. This happens
 * only when the holder's context is a FragmentActivity; any other context does nothing.
 */
package app.ads.api

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ads.handler.AdLauncher
import app.base.page.host.owner.scope.Owner as AppComponentHolder

class ArticleClickListener(private val view: AppComponentHolder) : TabConfigurator {
    override fun configureTab(tab: TabItem, position: View) {
        // The position view is never read; only the holder's context decides whether anything
        // happens.
        when (val context = view.context) {
            is FragmentActivity -> AdLauncher.launchAd(context, tab)
        }
    }
}
