/*
 * Renders a Gate as a task row in a multitype list. The holder caches a name text, a state icon
 * and a progress bar. Each bind sets the name and uses the item's version to choose whether the
 * icon or the progress bar is visible.
 */
package app.scenes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.api.FeedIds
import app.ads.api.FeedLayouts
import app.data.page.dao.Gate
import com.drakeet.multitype.ItemViewBinder

internal class TaskItemBinder : ItemViewBinder<Gate, TaskItemBinder.TaskViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): TaskViewHolder {
        val view = inflater.inflate(FeedLayouts.nf_item_scenes_task, group, false)
        return TaskViewHolder(view)
    }

    override fun onBindViewHolder(holder: TaskViewHolder, item: Gate) {
        holder.taskName.text = item.name
        // Every branch sets both views because holders are recycled; otherwise a visibility left
        // over from a previous item would remain.
        when (item.version) {
            2 -> {
                holder.stateIcon.visibility = View.GONE
                holder.stateProgress.visibility = View.VISIBLE
            }

            // Only version 3 shows the icon; versions 2, 0 or 7, for example, all show the
            // progress bar.
            3 -> {
                holder.stateIcon.visibility = View.VISIBLE
                holder.stateProgress.visibility = View.GONE
            }

            else -> {
                holder.stateIcon.visibility = View.GONE
                holder.stateProgress.visibility = View.VISIBLE
            }
        }
    }

    internal inner class TaskViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! turns a missing id into an immediate NullPointerException when the holder is
         * built.
         */
        val taskName: TextView = itemView.findViewById(FeedIds.task_name_tv)!!

        val stateIcon: ImageView = itemView.findViewById(FeedIds.task_state_iv)!!

        val stateProgress: ProgressBar = itemView.findViewById(FeedIds.task_state_pb)!!
    }
}
