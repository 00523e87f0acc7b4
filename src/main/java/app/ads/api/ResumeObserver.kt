package app.ads.api

class ResumeObserver<T>(val owner: NewsFeedFragment) : oO00ooOO.oO0O0ooo.ooOO000o_2<Int?> {
    override fun onChanged(value: Int?) {
        if (owner.isResumed && value != null && value >= 0) {
            owner.feedModel().reload()
        }
    }
}
