package app.ads.api

class ClearFieldTask(val owner: NewsFeedTabFragment) : io.reactivex.rxjava3.functions.Action {
    override fun run() {
        owner.disposable = null
    }
}
