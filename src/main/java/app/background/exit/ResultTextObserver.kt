/*
 * When the observed state is a success, starts portrait segmentation on the result's file name; a
 * successful value and its fileName must be non-null, or !! throws.
 */
package app.background.exit

import androidx.lifecycle.Observer
import app.data.parcel.ImageData
import app.base.state.StateValue
import app.changebg.compress.segmentPortraitPic
import background.edit.BackgroundEditActivity

class ResultTextObserver <T>(private val activity: BackgroundEditActivity): Observer<T> {
    override fun onChanged(o: T) {
        val result = o as StateValue<ImageData?>?
        if (result != null && result.isSuccess()) {
            activity.mainViewModel.segmentPortraitPic(result.value?.fileName!!)
        }
    }
}
