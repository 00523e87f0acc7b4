package app.ads.api

class ClearFieldTask(val owner: NewsFeedTabFragment) : o0oo0o0.o0000.o0000.o0Oo0.o0000 {
    override fun run() {
        owner.disposable = null
    }
}
