/*
 * Shows each banner as an icon and a title in the home list. onCreateViewHolder inflates a row and
 * wires its debounced tap, and onBindItem fills the icon and title from the item's ConfigParcel
 * and the scene registry.
 */
package app.feature.common.home.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.network.check.setDebouncedClickAction
import app.scene.model.ConfigParcel
import app.ui.base.BaseListAdapter
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/** A banner entry of the cleanup home: its icon ([ConfigParcel.interval]) and its scene's title; a tap goes to the listener. */
class BannerBinder : BaseListAdapter<ConfigParcel, BannerBinder.BannerHolder>() {

    inner class BannerHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById<ImageView>(app.R.id.icon)!!
        val title: TextView = view.findViewById<TextView>(app.R.id.title)!!

        init {
            // The tap reads layoutPosition when it fires, so the listener gets the row's current
            // position and the item stored there.
            view.setDebouncedClickAction { clicked ->
                itemClickListener?.onItemClick(clicked, layoutPosition, adapter.items[layoutPosition] as ConfigParcel)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BannerHolder =
        BannerHolder(inflater.inflate(app.R.layout.home_item_banner, parent, false))

    override fun onBindItem(holder: BannerHolder, item: ConfigParcel) {
        // interval holds a drawable resource id; 0 means no icon, and setImageResource is then not
        // called.
        if (item.interval != 0) {
            holder.icon.setImageResource(item.interval)
        }
        holder.title.text = ScenesManager.instance.getScenes(item.type)?.cacheInfo?.title ?: ""
    }
}
