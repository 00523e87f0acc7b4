/*
 * Binds ToolsMenuItem entries into rows that show an icon, a label and a colored indicator, and
 * passes row taps to the adapter's item click listener. onCreateViewHolder inflates each row and
 * wraps it in ToolsMenuViewHolder, which wires the tap handler once in its init block. bind then
 * fills the row from the item's type code. Only the 511 case also reads the torch state.
 */
package app.cleanup.toolsmenu

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.mvvm.BindingAdapter
import app.ui.base.BaseListAdapter.OnItemClickListener
import app.network.check.setDebouncedClickAction
import app.cleanup.feature.R
import app.cleanup.feature.databinding.ToolsMenuItemBinding
import com.vellafen.sceneslib.ui.scenes.model.tools.menu.ToolsMenuItem
import app.torch.camera.torchEnabled
import imaging.ext.loadImage

class ToolsMenuAdapter : BindingAdapter<ToolsMenuItem>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder =
        ToolsMenuViewHolder(inflater.inflate(R.layout.cleanupx_tools_item_menu, group, false))

    inner class ToolsMenuViewHolder(view: View) : BindingViewHolder(view) {
        init {
            // The handler is attached once per holder. It reads itemClickListener and the position
            // when the tap happens, so a listener assigned after the holder was created is still
            // used. If no listener is set, the tap does nothing.
            view.setDebouncedClickAction { v ->
                var handler: OnItemClickListener<ToolsMenuItem>? = itemClickListener
                if (handler != null) {
                    // The layout position indexes adapter.items directly, so that list must match
                    // the rows on screen when the tap lands. The cast on the next line throws if
                    // the list holds another type.
                    val position: Int = getLayoutPosition()
                    handler.onItemClick(v, position, adapter.items[position] as ToolsMenuItem)
                }
            }
        }

        override fun bind(itemData: ToolsMenuItem) = with(binding as ToolsMenuItemBinding) {
            // Every type first loads its icon from flags. Only the 511 case below may replace it.
            icon.loadImage(itemData.flags)
            // Each matched type code sets its own label and indicator color. Color.parseColor
            // throws IllegalArgumentException if the string it receives is not a color format it
            // accepts, so every branch depends on that.
            when (itemData.type) {
                111 -> {
                    label.text = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 49)
                    indicator.setBackgroundColor(Color.parseColor(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 39)))
                }
                211 -> {
                    label.text = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 227)
                    indicator.setBackgroundColor(Color.parseColor(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 50)))
                }
                311 -> {
                    label.text = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 175)
                    indicator.setBackgroundColor(Color.parseColor(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 212)))
                }
                411 -> {
                    label.text = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 51)
                    indicator.setBackgroundColor(Color.parseColor(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 253)))
                }
                511 -> {
                    label.text = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 106)
                    indicator.setBackgroundColor(Color.parseColor(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 38)))
                    // The flashlight entry shows the "closed" icon while the torch is off
                    if(torchEnabled){
                        // This reloads the same flags icon set at the top of bind, so the row
                        // keeps its normal icon.
                        icon.loadImage(itemData.flags)
                    }else{
                        icon.loadImage(R.drawable.cleanup_icon_tools_flashlight_close)
                    }
                }
                611 -> {
                    label.text = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 65)
                    indicator.setBackgroundColor(Color.parseColor(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 168)))
                }
                711 -> {
                    label.text = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 170)
                    indicator.setBackgroundColor(Color.parseColor(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 13)))
                }
                811 -> {
                    label.text = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 133)
                    indicator.setBackgroundColor(Color.parseColor(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 134)))
                }
                else -> {
                    // Any code not matched above, such as 0 or 911, gets this label and color, so
                    // unknown types still render a row.
                    label.text = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 58)
                    indicator.setBackgroundColor(Color.parseColor(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 26)))
                }
            }
        }
    }
}
