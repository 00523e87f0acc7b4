/*
 * Forwards a row tap to the adapter's clickCallback with the document's path; a null callback
 * means no action.
 */
package app.cleanup.ui.adapter

import android.view.View
import app.download.model.MediaTrack

class DocumentClickListener(
    val holder: CleanupDocumentAdapterDelegate.CleanupDocumentViewHolder,
    val document: MediaTrack
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.adapter.clickCallback?.invoke(document.path!!)
    }
}
