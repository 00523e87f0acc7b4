/*
 * Forwards each emitted list of image metadata straight to the tab fragment's adapter through
 * setList.
 */
package app.background.tabs

import app.data.parcel.ImageMeta
import androidx.lifecycle.Observer

class AdapterListObserver(val fragment: BgTabFragment) : Observer<List<ImageMeta>> {
    override fun onChanged(value: List<ImageMeta>) {
        fragment.tabAdapter.setList(value)
    }
}
