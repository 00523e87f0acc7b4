package app.background.tabs

import app.image.model.ImgConfig
import support.lifecycle.Observer

class AdapterListObserver<T>(val fragment: AdManager) : Observer<List<ImgConfig>> {
    override fun onChanged(value: List<ImgConfig>) {
        fragment.adapter.ooO0O00O(value)
    }
}
