/*
 * Shows ad items in a RecyclerView list, one row per MediaItem, using a data-bound layout. The
 * adapter inflates each row and wraps it in a holder that sets the click listener once when the
 * holder is created. On each bind, the holder either hides the whole row or fills in its label,
 * icon, title, button and image. Once a row is filled, its views are handed as a bundle, tagged
 * with the adapter's source, to the item's own view bundle.
 */
package app.dp.news.tab.click

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.ktx.lifecycle.common.ext.lazyValue
import app.media.MediaItem
import app.media.ViewBundle
import app.ui.image.loader.ImageLoadHelper
import app.ui.base3.BindingListAdapter
import app.dp.news.feed.R
import app.ui.binding.NewsAdItemBinding
import app.security.text.codec.runtime.StringCipher
import stringcodec.runtime.StringDecoder

class NewsAdAdapter(val source: String): BindingListAdapter<MediaItem>() {
    /**
     * Inflating with attachToRoot false leaves attaching the row to the RecyclerView.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        var view = inflater.inflate(R.layout.news_item_news_ad, group, false)
        return NewsAdViewHolder(view)
    }

    /**
     * The click listener is set once per holder rather than in bind, so rebinding a recycled row
     * does not set it again.
     */
    inner class NewsAdViewHolder(view: View): BindingViewHolder<MediaItem, androidx.databinding.ViewDataBinding>(view) {
        init {
            (binding as NewsAdItemBinding).container.setOnClickListener(ItemClickListener(this, this@NewsAdAdapter))
        }

        // Ad views (clickable ones first, then the overlay) handed to the item's consumer
        val adViews by lazyValue {
            // Built on first access and then reused for every later bind of this holder, so it
            // always refers to the same row views.
            ViewBundle(source, view.rootView,
                arrayListOf((binding as NewsAdItemBinding).label,
                    binding.icon,
                    binding.title,
                    binding.image,
                    binding.button),
                arrayListOf(binding.overlay))
        }

        override fun bind(data: MediaItem) {
            // an item flagged visible hides every part of the row; any other shows them and fills them in
            val visibility = if (data.visible) View.GONE else View.VISIBLE
            (binding as NewsAdItemBinding).label.visibility = visibility
            binding.icon.visibility = visibility
            binding.badge.visibility = visibility
            binding.title.visibility = visibility
            binding.overlay.visibility = visibility
            binding.image.visibility = visibility
            binding.button.visibility = visibility
            binding.container.visibility = visibility
            if (!data.visible) {
                if (data.name.isNullOrEmpty()) {
                    // This overrides the visibility set for all views above, so an empty name
                    // keeps the label hidden.
                    binding.label.visibility = View.GONE
                } else {
                    binding.label.visibility = View.VISIBLE
                    binding.label.text = data.name
                }
                ImageLoadHelper.getInstance()
                    .load(binding.icon, if (data.tags.isNullOrEmpty()) "" else data.tags!![0])
                binding.title.text =
                    if (data.path == null) StringDecoder.decode(byteArrayOf(), 41) else data.path
                binding.button.text =
                    if (data.enabled) StringCipher.decrypt(byteArrayOf(), 235) else StringDecoder.decode(
                        byteArrayOf(), 127)
                ImageLoadHelper.getInstance()
                    .load(binding.image, data.title ?: "")
                if (data.viewBundle != null) {
                    data.viewBundle!!.accept(adViews)
                }
            }
        }
    }
}
