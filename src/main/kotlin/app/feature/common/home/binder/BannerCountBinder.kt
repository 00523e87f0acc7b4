/*
 * Shows the banner count as a one-line text row of the multitype list.
 */
package app.feature.common.home.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/** The count row under the cleanup home's banners: the number of banners. */
class BannerCountBinder : ItemViewBinder<Int, BannerCountBinder.CountHolder>() {

    class CountHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * The inflated root is cast to TextView, so the layout's root must be a TextView.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): CountHolder =
        CountHolder(inflater.inflate(app.R.layout.home_item_banner_count, parent, false) as TextView)

    override fun onBindViewHolder(holder: CountHolder, item: Int) {
        /**
         * For example, 3 shows as "3".
         */
        holder.text.text = item.toString()
    }
}
