/*
 * Shows landing guide rows in a RecyclerView through BindingAdapter, with each holder inflating
 * scenes_item_landing_guide. GuideHolder attaches its click handlers once, when it is created, and
 * each bind fills the icon, button, title and description from the item's getWarningIcon and
 * cacheInfo. A click looks up the item in adapterItems at the holder's current layoutPosition
 * rather than keeping the last bound item.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.GuideBinding
import app.network.check.setDebouncedClickAction
import app.scenes.landing.ScenesLandingBase
import app.ui.mvvm.BindingAdapter

class LandingGuideAdapter : BindingAdapter<ScenesLandingBase>() {
    
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // The view is not attached to parent here; the RecyclerView adds it later, and parent only
        // supplies the layout parameters.
        return GuideHolder(inflater.inflate(R.layout.scenes_item_landing_guide, parent, false))
    }
    
    inner class GuideHolder(itemView: View) : BindingViewHolder(itemView) {
        
        init {
            // Both the whole row and its button report a click on the item at this position
            itemView.setDebouncedClickAction {
                // If no itemClickListener is set, the safe call does nothing and the click is
                // dropped.
                itemClickListener?.onItemClick(it, layoutPosition, adapterItems[layoutPosition] as ScenesLandingBase)
            }
            (binding as GuideBinding).button.setDebouncedClickAction {
                itemClickListener?.onItemClick(it, layoutPosition, adapterItems[layoutPosition] as ScenesLandingBase)
            }
        }
        
        override fun bind(item: ScenesLandingBase) {
            item.let {
                (binding as GuideBinding).icon.setImageResource(it.getWarningIcon())
                binding.button.setText(it.cacheInfo.buttonText)
                binding.title.setText(it.cacheInfo.title)
                binding.desc.setText(it.cacheInfo.description)
            }
        }
    }
}
