/*
 * Binds MediaTrack items into child rows. Each holder shows a type icon, a Glide thumbnail, a
 * selection box reflecting the shared MediaSelection and a formatted size. Whole-row clicks go to
 * onItemClick, and box clicks go to a RecoveryBoxClickListener given the holder, a shared flag and
 * the item.
 */
package app.cleanup.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.mvvm.BindingAdapter
import app.download.model.MediaTrack
import app.R.layout as LayoutResIds
import app.R.drawable as ResourceIds
import app.cleanup.res.binding.ApiService
import app.feature.media.selection.MediaSelection
import app.util.file.size.format.readable.ByteSizeFormatter
import com.bumptech.glide.Glide as GlideApp
import app.util.view.helper.ViewChecks
import kotlin.jvm.internal.Ref

class MediaChildAdapter(
        var onItemClick: ((MediaTrack) -> Unit)?
) : BindingAdapter<MediaTrack>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(LayoutResIds.cleanup_item_media_child, parent, false)
        return MediaChildHolder(itemView)
    }



    inner class MediaChildHolder(itemView: View) : BindingAdapter<MediaTrack>.BindingViewHolder(itemView) {
        val owner: MediaChildAdapter get() = this@MediaChildAdapter

        init {
            itemView.setOnClickListener {
                // Looks up the item by layoutPosition when the click happens instead of capturing
                // the bound item; a null onItemClick makes row clicks do nothing.
                onItemClick?.invoke(adapterItems[layoutPosition] as MediaTrack)
            }
        }

        override fun bind(item: MediaTrack) {
            val m = item
            // Boxed so the RecoveryBoxClickListener created below shares this flag; it starts
            // false and is set true only when the item is already selected.
            val isSelected = Ref.BooleanRef()
            isSelected.element = false
            val itemBinding = binding as ApiService
            // 类型为3时显示图标，否则隐藏
            val type = m.count
            if (type == 3) {
                ViewChecks.setVisibility(byteArrayOf(), 238, itemBinding.icon, 0)
            } else {
                itemBinding.icon.visibility = View.GONE
            }
            // 加载缩略图
            val request = GlideApp.with(itemBinding.thumb).asBitmap().thumbnail(0.3f)
            val itemSource = m.source

            // thumbnail(0.3f) first shows a copy at 30% of full size while loading; a null source
            // passes null to load.
            request.load(itemSource?.artist).into(itemBinding.thumb)
            // 选中状态切换

            if (MediaSelection.getInstance().selectedItems.contains(m)) {
                isSelected.element = true
                itemBinding.boxView.setBackgroundResource(ResourceIds.cleanup_box_recovery_selet)
            } else {
                itemBinding.boxView.setBackgroundResource(ResourceIds.cleanup_box_recovery_nor)
            }
            itemBinding.boxView.setOnClickListener(RecoveryBoxClickListener(this, isSelected, m))

            val localMedia = m.modified
            // The size label is the formatted value followed by its unit, both computed from the
            // modified field.
            itemBinding.sizeText.text = ViewChecks.newBuilder(byteArrayOf(), 172, itemBinding.sizeText)
                    .append(ByteSizeFormatter.formatValue(localMedia))
                    .append(ByteSizeFormatter.formatUnit(localMedia))
                    .toString()
        }
    }
}
