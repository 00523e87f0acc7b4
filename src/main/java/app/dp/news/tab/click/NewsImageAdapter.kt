/*
 * Binds media items into RecyclerView rows inflated from the single-image news layout. Each holder
 * writes the name and artist, loads one icon chosen from the item's tags, and passes a lazily
 * built ViewBundle to the item's callback.
 */
package app.dp.news.tab.click

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.appwidget.WidgetLayouts
import app.ui.binding.NewsImageBinding
import app.ui.base3.BindingListAdapter
import app.media.MediaItem
import app.media.ViewBundle
import app.ui.image.loader.ImageLoadHelper
import app.common.coroutines.CoroutineUtils

class NewsImageAdapter(private val sectionId: String) : BindingListAdapter<MediaItem>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(WidgetLayouts.news_item_news_image,parent,false)
        return NewsImageViewHolder(view)
    }


    inner class NewsImageViewHolder(itemView:View) : BindingListAdapter.BindingViewHolder<MediaItem, androidx.databinding.ViewDataBinding>(itemView){
        // Created on first use and passed to the item's view bundle callback on every bind
        private val viewsLazy = CoroutineUtils.createLazy {
            // The tracked views are the title, the artist and the single icon, so the icon is
            // listed whether or not the item has tags.
            val viewBundle = ViewBundle(
                sectionId,
                itemView.rootView,
                ArrayList(
                    listOf(
                        (binding as NewsImageBinding).tvTitle,
                        binding.tvArtist,
                        binding.icon
                    )
                ),
                ArrayList()
            )
            viewBundle
        }

        override fun bind(item: MediaItem) {
            (binding as NewsImageBinding).tvTitle.text = item.name
            binding.tvArtist.text = item.artist

            val tags = item.tags
            // The loader runs on every bind. It gets the first tag, or an empty string when tags
            // is null or empty.
            val icon = if(tags.isNullOrEmpty()) "" else tags[0]
            ImageLoadHelper.getInstance().load(binding.icon, icon)

            // The ?. call skips the callback when the item has no viewBundle. The bundle passed is
            // the same instance for every item this holder binds.
            item.viewBundle?.accept(viewsLazy.value)
        }
    }
}
