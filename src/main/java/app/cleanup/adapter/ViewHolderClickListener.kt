package app.cleanup.adapter

import android.view.View
import com.app.cleanup.playlist.model.Track
import app.ui.mvvm.BindingAdapter

class ViewHolderClickListener(val holder: BindingAdapter<Track>.BindingViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.adapter.itemClickListener?.let {
            val position = holder.layoutPosition
            val model = holder.adapter.viewModel.items[position] as Track
            it.onItemClick(v, position, model)
        }
    }
}
