package app.ads.api

import androidx.recyclerview.widget.RecyclerView
import app.ads.api.databinding.MessageListBinding
import app.base.common.list.TabListAdapter

class MessageScrollListener(
    recyclerView: RecyclerView?,
    val presenter: ListFragment,
    adapter: TabListAdapter?
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (!recyclerView.canScrollVertically(1)) {
            val fragment = presenter
            fragment.loadMoreState().setEnabled(false)
        }
        val binding = presenter.requireBinding() as MessageListBinding
        val swipe = binding.swipeRefresh
        swipe.isEnabled = !recyclerView.canScrollVertically(-1)
    }
}
