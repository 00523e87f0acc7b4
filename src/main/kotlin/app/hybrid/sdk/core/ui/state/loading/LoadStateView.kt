package app.hybrid.sdk.core.ui.state.loading

/** A page that shows its load state: loading, or failed (while refreshing or not). */
interface LoadStateView {
    fun showLoading()

    fun onLoadFailed(isRefreshing: Boolean, error: Throwable?)
}
