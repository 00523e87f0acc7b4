/*
 * Whenever the image configuration changes, this reloads the thumbnail fragment's result list for
 * this observer's title by passing both to the view model.
 */
package app.background.tabs

import app.image.model.ImgConfig
import com.mc.cpyr.molule_change_background.view.fragment.ThumbnailFragment
import androidx.lifecycle.Observer
import app.camera.state.vm.ResultListViewModel

class ThumbnailObserver<T>(
    val fragment: ThumbnailFragment,
    val title: String
) : Observer<ImgConfig> {
    override fun onChanged(value: ImgConfig) {
        (fragment.getViewModel() as ResultListViewModel).loadItemsByType(value, title)
    }
}
