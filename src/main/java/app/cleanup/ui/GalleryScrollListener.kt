package app.cleanup.ui

import app.ui.GalleryActivity
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

/**
 * Scroll listener for the thumbnail carousel. While the thumbnails are
 * being dragged, it scrolls [thumbnailRecycler] by the scaled distance,
 * carrying the fractional remainder over; when scrolling stops, it snaps
 * the activity to the layout manager's center position.
 */
class GalleryScrollListener(
    private val activity: GalleryActivity,
    private val scaleFactor: Ref.FloatRef,
    private val remainder: Ref.FloatRef
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == 1) {
            activity.dragState = GalleryActivity.GalleryDrag.THUMBNAIL
        }
        if (newState == 0 && activity.dragState == GalleryActivity.GalleryDrag.THUMBNAIL) {
            val center = GalleryActivity.galleryLayoutManager(activity).centerPosition
            GalleryActivity.snapTo(activity, center)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (activity.dragState != GalleryActivity.GalleryDrag.THUMBNAIL) {
            return
        }
        val delta = scaleFactor.element * dx + remainder.element
        val current = delta.toInt()
        remainder.element = delta - current
        GalleryActivity.galleryBinding(activity).thumbnailRecycler.scrollBy(current, 0)
    }
}
