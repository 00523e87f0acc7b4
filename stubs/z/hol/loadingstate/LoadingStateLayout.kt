// Stand-in for the loading-state layout library (z.hol.loadingstate, not served): only the reload listener
// that com.tz.gg.pipe.view.loadingstate.SwipeRefreshLoadingStateLayout hands its empty and error views' clicks to.
package z.hol.loadingstate

class LoadingStateLayout {
    interface OnReloadingListener {
        fun onReloadEmpty()
        fun onReloadError()
    }
}
