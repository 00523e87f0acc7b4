package lib.ui.list.loadmore

/** Told when a list's end is reached and its next page is wanted. */
fun interface OnLoadMoreListener {
    fun onLoadMore()
}
