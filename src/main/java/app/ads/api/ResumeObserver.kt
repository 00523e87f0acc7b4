package app.ads.api

class ResumeObserver<T>(val owner: NewsFeedFragment) : androidx.lifecycle.Observer<Int?> {
    override fun onChanged(value: Int?) {
        if (owner.isResumed && value != null && value >= 0) {
            owner.feedModel().fetchNextPage()
        }
    }
}
