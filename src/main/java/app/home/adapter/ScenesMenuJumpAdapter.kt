/*
 * Binds ConfigParcel items into rows showing the icon, title and description of the scene that
 * ScenesManager returns for each item's type. When no scene is returned, only the title is set,
 * from TextCipher, and the icon, description and margin are left unchanged. Each row view carries
 * a debounced click action that reports the tapped position and item to the adapter's item click
 * listener.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.framework.core.component.AppComponentHolder.baseAppComponent
import app.network.check.setDebouncedClickAction
import app.core.scenes.R
import app.core.scenes.databinding.ScenesItemMenuJumpBinding
import app.scene.model.ConfigParcel
import app.ui.mvvm.BindingAdapter
import app.guard.call.stub.HiddenCalls
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import secure.text.TextCipher

class ScenesMenuJumpAdapter : BindingAdapter<ConfigParcel>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.scenes_item_menu_jump, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder : BindingViewHolder {

        constructor(view: View) : super(view) {
            // The action is set once per holder and reads layoutPosition when it runs, so it stays
            // correct after the holder is rebound to another item.
            view.setDebouncedClickAction {
                itemClickListener?.onItemClick(it, layoutPosition, adapterItems[layoutPosition] as ConfigParcel)
            }
        }

        override fun bind(item: ConfigParcel) {
            val binding = binding as ScenesItemMenuJumpBinding
            binding.item = item
            // A null result selects the fallback branch, which writes the title only.
            val landing = ScenesManager.instance.getScenes(item.type)
            if (landing == null) {
                binding.title.text = TextCipher.decode(byteArrayOf(), 107)
            } else {
                // item.interval serves here as a drawable resource id.
                binding.icon.setImageResource(item.interval)
                binding.title.text = landing.cacheInfo.title
                binding.desc.text = landing.cacheInfo.desc

                // 8dp top margin only when this is the first entry of the data
                (binding.container.layoutParams as RecyclerView.LayoutParams).topMargin =
                    if (adapterItems.firstOrNull { it is ConfigParcel } == item) {
                        // The check uses equality against the first ConfigParcel found in
                        // adapterItems. Adding 0.5 before toInt rounds the pixel value to the
                        // nearest integer: at density 1.33, 10.64 + 0.5 = 11.14, which gives 11
                        // px. Every other row sets 0, so a recycled view does not keep a margin
                        // from an earlier bind.
                        val resources = baseAppComponent.context().resources
                        (HiddenCalls.displayMetrics(byteArrayOf(), 155, resources).density * 8.0f + 0.5f).toInt()
                    } else 0
            }
        }
    }
}
