package app.ads.api

interface ResultCallback {
    fun onResult(result: NewsFeedFragment);
}
