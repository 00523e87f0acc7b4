/*
 * Shows each SearchParams item as a card in a RecyclerView, built from the cleanupx_item_bucket
 * layout. onCreateViewHolder inflates the row and wraps it in a BucketViewHolder. bind then fills
 * the BucketHolder binding: it picks the empty or content view, loads the image, and sets the
 * title and icon. Clicks are wired once, when each holder is created, and go to the adapter's
 * itemClickListener.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.model.SearchParams
import app.R.layout as AdBinding
import app.R.drawable as CleanupIds
import app.cleanup.ui.holder.BucketHolder
import app.common.util.DensityUtils
import app.network.check.setDebouncedClickAction
import app.ui.mvvm.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class BucketAdapter : BindingAdapter<SearchParams>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater
            .inflate(AdBinding.cleanupx_item_bucket, parent, false)
        return BucketViewHolder(view)
    }

    inner class BucketViewHolder(itemView: View) :
        BindingAdapter<SearchParams>.BindingViewHolder(itemView) {
        override fun bind(model: SearchParams) {
            // The 8dp value is converted to pixels and used as the corner radius; these options
            // are rebuilt on every bind.
            val margin = DensityUtils.dpToPx(8f)
            val options: RequestOptions = RequestOptions
                .bitmapTransform(RoundedCorners(margin))
                .override(
                    DensityUtils.dpToPx(300f),
                    DensityUtils.dpToPx(300f)
                )
            // The cast throws if the binding supplied by BindingAdapter is not a BucketHolder.
            val b = binding as BucketHolder
            // When extra is null or empty, the empty view is shown and Glide is not called at all.
            if (model.extra == null || model.extra.isEmpty()) {
                b.emptyView.visibility = View.VISIBLE
                b.contentView.visibility = View.GONE
            } else {
                b.emptyView.visibility = View.GONE
                b.contentView.visibility = View.VISIBLE
                // extra is decoded as a bitmap, rounded and resized to 300dp square; both the
                // placeholder and a failed load show the same drawable.
                Glide.with(b.image)
                    .asBitmap()
                    .load(model.extra)
                    .apply(options)
                    .placeholder(CleanupIds.cleanup_gallery_images_placeholder)
                    .error(CleanupIds.cleanup_gallery_images_placeholder)
                    .into(b.image)
            }
            // Title and icon are set in both branches, so a recycled holder never keeps the
            // previous item's values.
            b.titleView.text = model.label
            if (model.hasToken()) {
                b.iconView.visibility = View.VISIBLE
            } else {
                b.iconView.visibility = View.GONE
            }
        }

        init {
            // The listener is attached once per holder and reads layoutPosition at click time, so
            // it points to the item currently bound; if itemClickListener is null, the click does
            // nothing.
            itemView.setDebouncedClickAction { view ->
                itemClickListener?.let {
                    val adapterPosition = layoutPosition
                    it.onItemClick(view, adapterPosition, adapterItems[adapterPosition] as SearchParams)
                }
            }
        }
    }
}
