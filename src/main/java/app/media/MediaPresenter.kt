/*
 * Declares a presenter contract for binding and opening MediaItem entries, showing, updating and
 * releasing AdRequest entries, setting a loading flag, and handling lifecycle hooks.
 */
package app.media

import android.content.Context
import app.ad.slot.AdRequest

interface MediaPresenter {
    fun bindItem(context: Context, item: MediaItem)
    fun showDetails(context: Context, item: AdRequest)

    fun openItem(context: Context, item: MediaItem)

    fun refresh()

    fun setLoading(isLoading: Boolean)

    fun releaseItem(context: Context, item: AdRequest)
    fun onCreate()

    fun onDestroy()

    fun onResume()

    fun updateItem(context: Context, item: AdRequest)
}
