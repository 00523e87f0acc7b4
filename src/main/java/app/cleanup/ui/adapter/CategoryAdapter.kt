/*
 * Renders each StateSnapshot as a category header row. The adapter inflates the row layout, and
 * its holder sets the arrow from enabled, attaches a CheckToggleListener to the header and fills
 * the status text by count. The onToggle callback is a public var that can be swapped after
 * construction.
 */
package app.cleanup.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.mvvm.BindingAdapter
import app.R.layout as LayoutResIds
import app.R.drawable as ResourceIds
import app.cleanup.res.binding.WelcomeDialogBinding
import app.net.model.StateSnapshot
import app.util.text.codec.core.StringDecoder
import guard.text.TextCipher

class CategoryAdapter(
        var onToggle: ((Boolean, StateSnapshot, Int) -> Unit)) : BindingAdapter<StateSnapshot>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(LayoutResIds.cleanup_item_media_catogry, parent, false)
        return CategoryHolder(itemView)
    }


    inner class CategoryHolder(itemView: View) : BindingAdapter<StateSnapshot>.BindingViewHolder(itemView) {
        /**
         * Gives code that only holds this holder, such as the CheckToggleListener built in bind, a
         * way back to the enclosing adapter.
         */
        val adapter: CategoryAdapter get() = this@CategoryAdapter

        override fun bind(item: StateSnapshot) {
            val i = item
            val itemBinding = binding as WelcomeDialogBinding
           // Both branches set the arrow because recycled rows keep their previous background:
           // enabled shows the down arrow, disabled the up arrow.
           if(i.enabled){
               itemBinding.arrow.setBackgroundResource(ResourceIds.cleanup_icon_arrow_down_black)
           }else{
               itemBinding.arrow.setBackgroundResource(ResourceIds.cleanup_icon_arrow_up_black)
           }
            itemBinding.header.setOnClickListener(CheckToggleListener(this,i))

            // Counts other than 1 to 4 match no branch, so statusText keeps whatever text a
            // recycled row showed before.
            when(i.count){
                1->itemBinding.statusText.text = TextCipher.decode(byteArrayOf(), 97)
                2->itemBinding.statusText.text = StringDecoder.decode(byteArrayOf(), 243)
                3->{
                    itemBinding.statusText.text = TextCipher.decode(byteArrayOf(), 71)
                }
                4->{
                    itemBinding.statusText.text = StringDecoder.decode(byteArrayOf(), 135)

                }
            }

        }


    }
}
