package app.ads.api

import android.view.View

/** Configures the view of a tab. */
interface TabConfigurator {
    fun configureTab(tab: TabItem, view: View)
}
