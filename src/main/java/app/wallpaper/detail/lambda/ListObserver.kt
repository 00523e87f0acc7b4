package app.wallpaper.detail.lambda

import androidx.lifecycle.Observer

class ListObserver<T>(val host: WallpaperTabFragment) : Observer<T> {
    override fun onChanged(t: T) {
        (t as List<Any?>).let {
            host.listHolder.adapter!!.o00oO0o(it)
        }
    }
}
