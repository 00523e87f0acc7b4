// Stand-in for the pull-to-refresh layout with load-more of a list library (androidx.appcompat.widget.refresh, not
// served): a SwipeRefreshLayout that, when its list is scrolled to the end, turns to LOADING and asks its listener
// for the next page; the page's result sets NORMAL or NO_MORE.
package androidx.appcompat.widget.refresh

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import lib.ui.list.loadmore.OnLoadMoreListener

class XSwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs) {

    enum class LoadState { NORMAL, LOADING, NO_MORE }

    private var loadState = LoadState.NORMAL
    private var loadListener: OnLoadMoreListener? = null

    val isLoading: Boolean
        get() = loadState == LoadState.LOADING

    fun setLoadState(state: LoadState) {
        loadState = state
    }

    fun setOnLoadListener(listener: OnLoadMoreListener?) {
        loadListener = listener
    }

    private val endWatcher = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (!recyclerView.canScrollVertically(1)) loadMore()
        }
    }

    /** Asks for the next page unless one is on its way, the list is refreshing or there is no more. */
    fun loadMore() {
        if (loadState == LoadState.NORMAL && !isRefreshing) {
            loadState = LoadState.LOADING
            loadListener?.onLoadMore()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        for (i in 0 until childCount) {
            (getChildAt(i) as? RecyclerView)?.apply {
                removeOnScrollListener(endWatcher)
                addOnScrollListener(endWatcher)
            }
        }
    }
}
