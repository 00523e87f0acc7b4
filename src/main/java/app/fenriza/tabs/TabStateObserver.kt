/*
 * Passes each observed ImgConfig, with this tab's title, to the owner's view model; any other
 * value makes the cast throw.
 */
package app.fenriza.tabs

import androidx.lifecycle.Observer
import app.image.model.ImgConfig

class TabStateObserver<T>(
    val owner: MagicTabFragment,
    val tabTitle: String
) : Observer<Any?> {

    override fun onChanged(data: Any?) {
        val items = data as ImgConfig
        owner.tabViewModel.loadItemsByType(items, tabTitle)
    }
}
