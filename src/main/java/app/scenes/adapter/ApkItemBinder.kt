/*
 * Renders a ShortcutInfo row in a multitype RecyclerView list. onCreateViewHolder inflates the
 * item layout without attaching it, the holder looks up its two views once, and onBindViewHolder
 * fills them for each item.
 */
package app.scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.api.FeedIds
import app.ads.api.FeedLayouts
import app.data.page.dao.ShortcutInfo
import com.drakeet.multitype.ItemViewBinder

internal class ApkItemBinder : ItemViewBinder<ShortcutInfo, ApkItemBinder.ApkViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): ApkViewHolder {
        val view = inflater.inflate(FeedLayouts.nf_item_scenes_pre_apk, group, false)
        return ApkViewHolder(view)
    }

    override fun onBindViewHolder(holder: ApkViewHolder, item: ShortcutInfo) {
        holder.icon.setImageDrawable(item.icon)
        // The view held as sizeText receives the file path, not the formatted size.
        holder.sizeText.text = item.path
    }

    internal inner class ApkViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * requireViewById throws if the inflated layout lacks this id.
         */
        val icon: ImageView = itemView.requireViewById(FeedIds.apk_icon_iv)

        val sizeText: TextView = itemView.requireViewById(FeedIds.apk_size_tv)
    }
}
