/*
 * Reacts to a RemoveStatus for one track. The first status launches removal if the gallery still
 * holds the track, the second stores a RefreshAction wrapping this lambda, and any other status is
 * ignored.
 */
package app.cleanup.ui

import app.fragment.util.ScopeHelper
import app.cleanup.model.Track
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus
import app.ui.GalleryActivity

class RemoveStatusLambda(
    val gallery: GalleryActivity,
    val item: Track,
) : (RemoveStatus) -> Unit {

    override fun invoke(status: RemoveStatus) {
        // Branches follow the declaration order of RemoveStatus.
        when (status.ordinal) {
            0 -> {
                // The contains check skips removal for a track that is already gone from items.
                if (gallery.items.contains(item)) {
                    ScopeHelper.launch {
                        gallery.removeItem(item)
                    }
                }
            }
            1 -> {
                gallery.refreshAction = RefreshAction(this)
            }
            else -> {}
        }
    }
}
