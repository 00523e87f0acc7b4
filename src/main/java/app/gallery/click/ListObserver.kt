/*
 * Builds a fresh folder popup for each emitted folder list, replacing the fragment's previous one,
 * and wires the fragment in as its adapter callback and dismiss listener.
 */
package app.gallery.click

import androidx.lifecycle.Observer
import app.background2.AnimationIds
import app.gallery.popup.FolderPopupWindow
import app.background.model.ImageFolder
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment

class ListObserver<T>(
    private val fragment: GalleryDialogFragment
) : Observer<T> {
    override fun onChanged(value: T) {
        val folders = value as List<ImageFolder>
        // requireActivity throws if the fragment is not attached.
        val activity = fragment.requireActivity()
        fragment.folderPopup = FolderPopupWindow(activity, folders)
        fragment.folderPopup?.apply {
            setAnimationStyle(AnimationIds.imageFolderAnimator)
            folderAdapter.callback = fragment
            dismissListener = fragment
        }
    }
}
