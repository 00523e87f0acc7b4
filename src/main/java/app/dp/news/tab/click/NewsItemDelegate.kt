/*
 * Binds MediaItem rows inflated from news_item_news, writing name, source and artist into the
 * binding's text views. If the item has a viewBundle consumer, the holder passes it a ViewBundle
 * that is read from a Lazy.
 */
package app.dp.news.tab.click

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.media.MediaItem
import app.media.ViewBundle
import app.ui.base3.BindingListAdapter
import app.appwidget.WidgetLayouts
import app.dp.news.tab.binding.NewsItemBinding
import app.common.coroutines.CoroutineUtils

class NewsItemDelegate(val sectionName: String) : BindingListAdapter<MediaItem>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        return NewsItemViewHolder(inflater.inflate(WidgetLayouts.news_item_news, group, false))
    }

    inner class NewsItemViewHolder(view: View) : BindingListAdapter.BindingViewHolder<MediaItem, androidx.databinding.ViewDataBinding>(view) {
        val itemBinder: Lazy<ViewBundle> = CoroutineUtils.createLazy {
            // The bundle lists title, source and artist in that order, with an empty second list,
            // and is tagged with this delegate's sectionName.
            ViewBundle(sectionName, view.getRootView(), arrayListOf((binding as NewsItemBinding).title, binding.source, binding.artist), ArrayList<View>())
        }

        override fun bind(item: MediaItem) {
            (binding as NewsItemBinding).title.setText(item.name)
            binding.source.setText(item.source)
            binding.artist.setText(item.artist)
            // Because of ?., itemBinder.value is read only when viewBundle is non-null, so the
            // bundle is not requested for items without a consumer.
            item.viewBundle?.accept(itemBinder.value)
        }
    }
}
