/*
 * Forwards each config emitted by the activity view model to the owning tab's loader, together
 * with its group id.
 */
package app.background.tabs

import androidx.lifecycle.Observer
import app.image.model.ImgConfig

class TabObserver<T>(
    private val owner: BgTabFragment,
    private val groupId: String?
) : Observer<T> {
    override fun onChanged(value: T) {
        val it = (value as ImgConfig?)!!
        owner.tabViewModel.loadItemsByType(it, groupId)
    }
}
