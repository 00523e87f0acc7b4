/*
 * Renders a detail menu of TypedValue2 items, where the item's type decides the row's layout. Each
 * row is inflated from the detail layout and bound through data binding. It then gets a fixed
 * pixel height based on its type. For type 1 rows, Glide loads a rounded avatar from the item's
 * value. Screen density comes from the application context held by AppComponentHolder rather than
 * from the view.
 */
package app.mine.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.mine.R
import app.mine.databinding.LoadResult
import app.parcel.TypedValue2
import app.ui.mvvm.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import app.framework.core.component.AppComponentHolder

class MineDetailMenuAdapter : BindingAdapter<TypedValue2>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.mine_item_menu_detail, group, false)
        return DetailViewHolder(itemView)
    }

    @Suppress("UNCHECKED_CAST")
    inner class DetailViewHolder(itemView: View) : BindingViewHolder(itemView) {

        override fun bind(item: TypedValue2) {
            (binding as LoadResult).setItem(item)

            // Item height in px: 60dp for the avatar row, 48dp otherwise
            binding.container.layoutParams.also {
                // Converts dp to px as density × dp + 0.5, then truncates, which rounds to the
                // nearest pixel. At density 2.75, 60dp gives 165.5 → 165 px and 48dp gives 132.5 →
                // 132 px.
                it.height = if (item.type == 1) {
                    (AppComponentHolder.baseAppComponent.context().resources.displayMetrics.density * 60.0f + 0.5f).toInt()
                } else {
                    (AppComponentHolder.baseAppComponent.context().resources.displayMetrics.density * 48.0f + 0.5f).toInt()
                }
            }

            // The same drawable is used as placeholder and as error image, so the avatar slot
            // shows the default icon both while loading and after a failed load. The corner radius
            // reuses the 60dp-to-px value from the row height.
            if (item.type == 1) {
                val avatarIcon = R.drawable.mine_icon_avatar
                Glide.with(binding.avatarView)
                    .load(item.value)
                    .placeholder(avatarIcon)
                    .error(avatarIcon)
                    .apply(
                        RequestOptions.bitmapTransform(
                            RoundedCorners(
                                (AppComponentHolder.baseAppComponent.context().resources.displayMetrics.density * 60.0f + 0.5f).toInt()
                            )
                        )
                    )
                    .into(binding.avatarView)
            }
        }

    }

}
