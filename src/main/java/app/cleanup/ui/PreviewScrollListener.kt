package app.cleanup.ui

import app.ui.GalleryActivity
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

/**
 * Scroll listener for the preview carousel. While the preview is being
 * dragged, it sums up the scrolled distance and, once it exceeds the step
 * size, scrolls [previewRecycler] by the scaled amount, carrying the
 * fractional remainder over.
 */
class PreviewScrollListener(
    private val activity: GalleryActivity,
    private val scrolledDistance: Ref.IntRef,
    private val stepSize: Ref.FloatRef,
    private val remainder: Ref.FloatRef
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == 1) {
            activity.dragState = GalleryActivity.GalleryDrag.PREVIEW
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (activity.dragState != GalleryActivity.GalleryDrag.PREVIEW) {
            return
        }
        val step = scrolledDistance.element + dx
        scrolledDistance.element = step
        if (Math.abs(step) > stepSize.element) {
            val delta = (step / stepSize.element) + remainder.element
            val adjustment = delta.toInt()
            remainder.element = delta - adjustment
            GalleryActivity.galleryBinding(activity).previewRecycler.scrollBy(adjustment, 0)
            scrolledDistance.element = 0
        }
    }
}
