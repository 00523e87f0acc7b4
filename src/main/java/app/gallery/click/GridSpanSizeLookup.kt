/*
 * Sizes grid cells from the fragment's gallery adapter: type-2 items take 3 spans, while all other
 * items, and every position when no adapter is set, take 1.
 */
package app.gallery.click

import androidx.recyclerview.widget.GridLayoutManager
import app.background.model.GalleryItem
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment

class GridSpanSizeLookup(
    private val fragment: GalleryDialogFragment
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val adapter = fragment.galleryAdapter
        if (adapter != null) {
            // An out-of-range position yields null and so gets span 1.
            val item = adapter.data.getOrNull(position)
            // Items of type 2 take a whole row of three spans
            if (item != null && item.itemType() == 2) {
                return 3
            }
        }
        return 1
    }
}
