/*
 * Binds video MediaItem rows from news_item_news_video by setting name and artist, loading a
 * thumbnail from the first tag and passing a Lazy ViewBundle to the item's viewBundle consumer.
 * The bundle covers title, thumbnail and artist, so the thumbnail image view is part of what the
 * consumer receives.
 */
package app.dp.news.tab.click

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.image.loader.ImageLoadHelper
import app.media.MediaItem
import app.media.ViewBundle
import app.ui.base3.BindingListAdapter
import app.appwidget.WidgetLayouts
import app.dp.news.tab.binding.CleanFragmentHost
import app.common.coroutines.CoroutineUtils

class NewsVideoDelegate(val sectionName: String) : BindingListAdapter<MediaItem>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        return NewsVideoViewHolder(inflater.inflate(WidgetLayouts.news_item_news_video, group, false))
    }

    inner class NewsVideoViewHolder(view: View) : BindingListAdapter.BindingViewHolder<MediaItem, androidx.databinding.ViewDataBinding>(view) {
        val videoBinder: Lazy<ViewBundle> = CoroutineUtils.createLazy {
            ViewBundle(sectionName, view.getRootView(), arrayListOf(
                    (binding as CleanFragmentHost).title,
                    binding.thumbnail,
                    binding.artist), ArrayList<View>())
        }

        override fun bind(item: MediaItem) {
            (binding as CleanFragmentHost).title.setText(item.name)
            binding.artist.setText(item.artist)
            val tags = item.tags
            // The URL is the first tag. For tags ["a.jpg", "b.jpg"], "a.jpg" is loaded; null or
            // empty tags keep the initial value.
            var url = ""
            if (tags != null && !tags.isEmpty()) {
                url = tags.get(0)
            }
            // load is called on every bind, even when no tag was found, so a recycled thumbnail
            // view always gets a new load call for the current item.
            ImageLoadHelper.getInstance().load(binding.thumbnail, url)
            item.viewBundle?.accept(videoBinder.value)
        }
    }
}
