/*
 * Turns a swipe-to-refresh gesture into a reload of the fragment's pages.
 */
package app.ads.api

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener(val fragment: NewsFeedFragment) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        fragment.viewModel.loadPages(true)
    }
}
