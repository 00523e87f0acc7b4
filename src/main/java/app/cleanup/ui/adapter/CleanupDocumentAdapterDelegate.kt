/*
 * Binds each MediaTrack as a row in the cleanup document list: the title shows album, the checkbox
 * background shows whether the shared MediaSelection selectedItems contains the track, the icon is
 * picked by StorageUtils type checks on title, and the size text comes from modified. Taps on
 * checkArea go to ExpandClickListener. Taps on the whole row go to DocumentClickListener, which
 * reaches clickCallback through the holder's adapter property. Listeners are created anew on every
 * bind, so they hold the track that is bound at that moment.
 */
package app.cleanup.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.mvvm.BindingAdapter
import app.download.model.MediaTrack
import app.fragment.util.StorageUtils
import app.R.layout as LayoutResIds
import app.R.drawable as ResourceIds
import app.cleanup.res.databinding.ListResponse
import app.feature.media.selection.MediaSelection
import app.util.file.size.format.readable.ByteSizeFormatter

/**
 * clickCallback is mutable and nullable; while it is null, row taps do nothing.
 */
class CleanupDocumentAdapterDelegate(
    var clickCallback: ((String) -> Unit)?
) : BindingAdapter<MediaTrack>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the view itself; parent only
        // supplies layout params.
        val view = inflater.inflate(LayoutResIds.cleanup_item_child_document, parent, false)
        return CleanupDocumentViewHolder(view)
    }

    inner class CleanupDocumentViewHolder(view: View) : BindingAdapter<MediaTrack>.BindingViewHolder(view) {

        // Enclosing adapter, reached by the item click listeners.
        val adapter: CleanupDocumentAdapterDelegate
            get() = this@CleanupDocumentAdapterDelegate

        override fun bind(item: MediaTrack) {
            val document = item

            (binding as ListResponse).titleText.text = document.album

            // Selection is read from the singleton only during bind, so the box changes only when
            // the row is rebound.
            if (MediaSelection.getInstance().selectedItems.contains(document)) {
                binding.checkBox.setBackgroundResource(ResourceIds.cleanup_box_round_sel)
            } else {
                binding.checkBox.setBackgroundResource(ResourceIds.cleanup_box_round_nor)
            }

            binding.checkArea.setOnClickListener(ExpandClickListener(this, document))
            itemView.setOnClickListener(DocumentClickListener(this, document))

            // Icon follows the document type; left unchanged when the name is missing.
            val title = document.title
            if (title != null) {
                // Checks run in order and the first match wins; a title that matches none gets the
                // generic icon.
                when {
                    StorageUtils.isDocument(title) -> {
                        binding.iconView.setBackgroundResource(ResourceIds.cleanup_icon_doc)
                    }
                    StorageUtils.isPresentation(title) -> {
                        binding.iconView.setBackgroundResource(ResourceIds.cleanup_icon_ppt)
                    }
                    StorageUtils.isSpreadsheet(title) -> {
                        binding.iconView.setBackgroundResource(ResourceIds.cleanup_icon_xsl)
                    }
                    StorageUtils.isPdf(title) -> {
                        binding.iconView.setBackgroundResource(ResourceIds.cleanup_icon_pdf)
                    }
                    StorageUtils.isText(title) -> {
                        binding.iconView.setBackgroundResource(ResourceIds.cleanup_icon_txt)
                    }
                    else -> {
                        binding.iconView.setBackgroundResource(ResourceIds.cleanup_icon_other)
                    }
                }
            }

            // The value and its unit are joined with no space between them.
            binding.sizeText.text = "${ByteSizeFormatter.formatValue(document.modified)}${ByteSizeFormatter.formatUnit(document.modified)}"
        }
    }
}
