/*
 * Holds observable state as GoldEvent fields that the extension functions post to; statusMessage
 * also carries segmentPortraitPic's result image, or null when that call fails.
 */
package app.changebg.compress

import android.graphics.Bitmap
import app.base.lib.core.common.data.DataWrapper
import app.gallery.model.Photo
import app.data.parcel.ImageData
import app.ui.base4.BaseViewModel
import core.event.GoldEvent

class ChangeBgEditViewModel : BaseViewModel() {
    val images = GoldEvent<DataWrapper<ImageData>>()
    val statusMessage = GoldEvent<String>()

    var segmentedPath = GoldEvent<String>()
    var originalPath = GoldEvent<String>()
    var maskPath = GoldEvent<String>()

    var bitmap = GoldEvent<Bitmap>()
    val selectedName = GoldEvent<String>()
}
