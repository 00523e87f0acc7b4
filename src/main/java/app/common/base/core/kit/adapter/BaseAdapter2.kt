/*
 * Base for list adapters over a given list: the item count follows the list's current size, and
 * rows share one inflater.
 */
package app.common.base.core.kit.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

/** A list adapter over a fixed list of items. */
abstract class BaseAdapter2<VH : RecyclerView.ViewHolder, T>(context: Context, private val dataList: List<T>) :
    RecyclerView.Adapter<VH>() {

    val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Yields null instead of throwing when a position is out of range, for example -1
     * (RecyclerView.NO_POSITION) or any index at or past the size.
     */
    fun getItem(position: Int): T? = dataList.getOrNull(position)

    override fun getItemCount(): Int = dataList.size
}
