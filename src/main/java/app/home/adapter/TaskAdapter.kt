/*
 * Shows NamedAction items in a RecyclerView through BindingAdapter, with each holder inflating
 * scenes_item_task. On every bind the title comes from the item's name, and the visibility of the
 * badge and hint comes from its priority.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.TaskBinding
import app.scene.model.NamedAction
import app.ui.mvvm.BindingAdapter

class TaskAdapter : BindingAdapter<NamedAction>() {
    
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return TaskHolder(inflater.inflate(R.layout.scenes_item_task, parent, false))
    }
    
    inner class TaskHolder(itemView: View) : BindingViewHolder(itemView) {
        
        override fun bind(item: NamedAction) {
            item.let {
                (binding as TaskBinding).title.setText(it.name)
                // Priority 3 shows the badge, priority 2 shows the hint, anything else shows neither
                when (it.priority) {
                    3 -> {
                        // Each branch sets both views, because a recycled holder may still show
                        // the badge or hint from the item it bound before.
                        binding.badge.visibility = View.VISIBLE
                        binding.hint.visibility = View.GONE
                    }
                    2 -> {
                        binding.badge.visibility = View.GONE
                        binding.hint.visibility = View.VISIBLE
                    }
                    else -> {
                        // GONE rather than INVISIBLE, so a row with priority 0, 1 or any other
                        // value leaves no space for either view.
                        binding.badge.visibility = View.GONE
                        binding.hint.visibility = View.GONE
                    }
                }
            }
        }
    }
}
