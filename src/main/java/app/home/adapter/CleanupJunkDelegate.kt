/*
 * Supplies RecyclerView rows for UpdatePackage items. It inflates the row layout and binds the
 * package and its formatted timestamp into the generated binding. Taps on the whole row or its
 * image view go to the adapter's item click listener, along with the item at the tapped position.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.network.check.setDebouncedClickListener
import app.ui.mvvm.BindingAdapter
import app.cleaner.main.R
import app.cleaner.main.databinding.ParentItemJunkCleanupBinding
import app.scene.model.UpdatePackage
import app.library.cache.disk.store.util.format.CacheStore

class CleanupJunkDelegate : BindingAdapter<UpdatePackage>() {


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.cleanup_item_junk_detail_parent, parent, false)
        return JunkViewHolder(view)
    }

    inner class JunkViewHolder(view: View) : BindingViewHolder(view), View.OnClickListener {

        init {
            // 设置 itemView 和 imageView 的防抖动点击监听
            itemView.setDebouncedClickListener(this)

            // The row and the image share this holder as their listener, so onClick receives
            // either view as v.
            val imageView = (binding as ParentItemJunkCleanupBinding).imageView

            imageView.setDebouncedClickListener(this)
        }

        override fun bind(item: UpdatePackage) {
            val updatePackage = item
            (binding as ParentItemJunkCleanupBinding).updatePackage = updatePackage
            binding.time.text = CacheStore.formatTime(updatePackage.timestamp)
        }

        override fun onClick(v: View) {
            // layoutPosition indexes adapterItems directly, so the click reports the item at the
            // holder's current laid-out position. No call is made while itemClickListener is null.
            itemClickListener?.onItemClick(v, layoutPosition, adapterItems[layoutPosition] as UpdatePackage)
        }

    }
}
