/*
 * Binds media items into RecyclerView rows inflated from the three-image news layout.
 * onCreateViewHolder inflates each row without attaching it to the parent and wraps it in an inner
 * holder that reads the adapter's sectionId. Each bind writes the name and artist, shows or hides
 * a three-icon badge row based on the item's tags, then passes a ViewBundle to the item's
 * viewBundle callback.
 */
package app.dp.news.tab.click

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.appwidget.WidgetLayouts
import app.ui.binding.NewsImage3Binding
import app.ui.base3.BindingListAdapter
import app.media.MediaItem
import app.media.ViewBundle
import app.ui.image.loader.ImageLoadHelper
import app.common.coroutines.CoroutineUtils

class NewsImage3Adapter(private val sectionId: String) : BindingListAdapter<MediaItem>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(WidgetLayouts.news_item_news_image3,parent,false)
        return NewsImage3ViewHolder(view)
    }


    inner class NewsImage3ViewHolder(itemView:View) : BindingListAdapter.BindingViewHolder<MediaItem, androidx.databinding.ViewDataBinding>(itemView){
        // Created on first use and passed to the item's view bundle callback on every bind
        private val viewsLazy = CoroutineUtils.createLazy {
            // Holds the section id, the row's root view, and the title, artist and badge views,
            // with a second list left empty.
            val viewBundle = ViewBundle(
                sectionId,
                itemView.rootView,
                ArrayList(
                    listOf(
                        (binding as NewsImage3Binding).tvTitle,
                        binding.tvArtist,
                        binding.linearBadgeExample,
                    )
                ),
                ArrayList()
            )
            viewBundle
        }

        override fun bind(item: MediaItem) {
            (binding as NewsImage3Binding).tvTitle.text = item.name
            binding.tvArtist.text = item.artist

            val tags = item.tags
            // Null or empty tags hide the whole badge row. Otherwise the first three tags are
            // loaded into the left, middle and right icons, in that order.
            if (tags.isNullOrEmpty()) {
                binding.linearBadgeExample.visibility = View.GONE
            } else {
                binding.linearBadgeExample.visibility = View.VISIBLE
                ImageLoadHelper.getInstance().load(binding.iconLeft, tags[0])
                ImageLoadHelper.getInstance().load(binding.icon, tags[1])
                ImageLoadHelper.getInstance().load(binding.iconRight, tags[2])
            }

            // The bundle is built once per holder, so a recycled holder passes the same instance
            // for every item it shows. Nothing is passed when the item's viewBundle is null.
            item.viewBundle?.accept(viewsLazy.value)
        }
    }
}
