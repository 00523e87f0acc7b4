package com.tz.gg.appproxy.props

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.lib.common.dialog.BaseBindingDialogFragment
import app.framework.core.component.AppComponentHolder
import com.rzlandroidhsv.wyyctsbanana.R
import kotlinx.coroutines.launch

/**
 * A debug console sheet: a list of labelled values. The subclass gives its items ([getItems]) and the list
 * view; each item's value is loaded ([Item.load]) when the sheet opens, and a tap on a row goes to the item.
 */
abstract class ConsoleBaseFragment : BaseBindingDialogFragment() {

    /** One row: a label and the value it loads. */
    open class Item(val label: CharSequence) {
        var value: CharSequence = ""

        open suspend fun load(): CharSequence = value

        open fun onItemClick(host: Context?, position: Int) {}
    }

    /** An item of the app's console, which reads the app's state. */
    abstract class ConsoleItem(label: CharSequence) : Item(label) {
        fun context(): Context = AppComponentHolder.baseAppComponent.context
    }

    abstract suspend fun getItems(): ArrayList<Item>

    abstract fun getRecyclerView(): RecyclerView

    fun addItem(list: ArrayList<Item>, item: Item) {
        list.add(item)
    }

    @JvmName("addItemTo")
    fun ArrayList<Item>.addItem(item: Item) {
        add(item)
    }

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val list = getRecyclerView()
        list.layoutManager = LinearLayoutManager(requireContext())
        lifecycleScope.launch {
            val items = getItems()
            for (item in items) {
                item.value = try {
                    item.load()
                } catch (e: Exception) {
                    e.toString()
                }
            }
            list.adapter = ItemAdapter(items)
        }
    }

    private class ItemAdapter(val items: List<Item>) : RecyclerView.Adapter<ItemHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
            ItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.ppp_item_console, parent, false))

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            val item = items[position]
            holder.label.text = item.label
            holder.value.text = item.value
            holder.itemView.setOnClickListener { item.onItemClick(it.context, holder.adapterPosition) }
        }

        override fun getItemCount(): Int = items.size
    }

    private class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val label: TextView = view.findViewById<TextView>(R.id.consoleLabel)!!
        val value: TextView = view.findViewById<TextView>(R.id.consoleValue)!!
    }
}
