/*
 * Scroll listener for the news feed list: at the bottom it asks the feed model to load more pages,
 * and it enables pull-to-refresh only at the top.
 */
package app.ads.api

import androidx.recyclerview.widget.RecyclerView
import app.ads.api.databinding.NewsFeedBinding as MessageListBinding
import app.tab.TabListAdapter

class MessageScrollListener(
    recyclerView: RecyclerView?,
    val presenter: NewsFeedFragment,
    adapter: TabListAdapter?
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // canScrollVertically(1) is false once the list cannot move further down, so this runs on
        // every scroll event while at the end.
        if (!recyclerView.canScrollVertically(1)) {
            val fragment = presenter
            fragment.feedModel().loadPages(false)
        }
        val binding = presenter.requireBinding()
        val swipe = binding.swipeRefresh
        // canScrollVertically(-1) is false only at the top; elsewhere the swipe gesture is
        // disabled so it does not compete with list scrolling.
        swipe.isEnabled = !recyclerView.canScrollVertically(-1)
    }
}
