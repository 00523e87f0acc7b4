package app.cleanup.ui

import android.view.View
import app.selection.SelectionStore
import oO00ooOO.oo00o0o0.o0000
import gallery.preview.PreviewActivity

/**
 * Click listener that shows the preview dialog. Its first callback hands
 * the currently viewed item to [SelectionStore.toggle]; the second one
 * does nothing.
 */
class DeleteClickListener2(
    private val owner: PreviewActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.showPreviewDialog(o0000.ooOoO0oo(byteArrayOf(), 161), {
            val currentItem = owner.items[owner.currentIndex]
            SelectionStore.getInstance().toggle(currentItem)
        }, { })
    }
}
