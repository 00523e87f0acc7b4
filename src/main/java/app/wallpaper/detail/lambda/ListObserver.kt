/*
 * Casts each value from an observed LiveData to a list and submits it to the host tab fragment's
 * TabListAdapter.
 */
package app.wallpaper.detail.lambda

import androidx.lifecycle.Observer
import app.tab.TabListAdapter

class ListObserver<T>(val host: WallpaperTabFragment) : Observer<T> {
    override fun onChanged(t: T) {
        (t as List<Any>).let {
            (host.listHolder.adapter as TabListAdapter).submitList(it)
        }
    }
}
