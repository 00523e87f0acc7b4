/*
 * Supplies an item view inflated from a data-binding layout whose image passes clicks, through a
 * debounced handler, to an optional listener; the fixed size and count properties are read by
 * whatever consumes ItemViewProvider.
 */
package app.ui.guide

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.background.tabs.item.ItemViewProvider
import app.network.check.setDebouncedClickAction
import app.ui.R
import app.ui.databinding.TabConfigStrategy

class GuideFirstItem(private val clickListener: View.OnClickListener?) : ItemViewProvider {

    override val width: Int = 4

    override val height: Int = 48

    override val gravity: Int = -18

    override val maxCount: Int = 90

    override fun createView(inflater: LayoutInflater): View {
        // Inflating with a null parent and attachToParent false returns an unattached root, so the
        // caller decides where the view goes.
        val binding = DataBindingUtil.inflate<TabConfigStrategy>(
            inflater, R.layout.quavilor_item_guide_first, null, false, null
        )
        binding.guideImage.setDebouncedClickAction {
            // With a null listener, clicks are received but do nothing.
            clickListener?.onClick(it)
        }
        return binding.root
    }
}
