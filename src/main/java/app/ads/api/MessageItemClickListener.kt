/*
 * Passes each tab item click, together with its view, to the host fragment's configureTab.
 */
package app.ads.api

import android.view.View
import app.feed.adapter2.OnItemClickListener

class MessageItemClickListener(val host: NewsFeedFragment) : OnItemClickListener {
    override fun onItemClick(item: TabItem, view: View) {
        host.configureTab(item, view)
    }
}
