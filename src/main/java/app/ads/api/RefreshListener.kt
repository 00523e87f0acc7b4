package app.ads.api

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener(val fragment: ListFragment) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        fragment.viewModel.setRefreshing(true)
    }
}
