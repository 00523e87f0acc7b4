/*
 * Bundles a removable item, stored as Any, with a Context and an optional callback that receives a
 * RemoveStatus.
 */
package app.gallery.recycle.job

import android.content.Context
import app.cleanup.model.Track as RemovableItem
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus

internal class RecycledItemRemover(target: RemovableItem, var context: Context, var onResult: ((remove: RemoveStatus) -> Unit)?) {
    var target: Any = target
}
