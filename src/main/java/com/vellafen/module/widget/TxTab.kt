/*
 * A tab view showing a title and arrow that drops down a sort popup of subscriptions. Init
 * inflates the layout, keeps the title and arrow views, and builds the popup with a dismiss
 * listener given this tab. setupWithTabLayout fills the title and the popup adapter; showPopup
 * opens the popup and points the arrow up.
 */
package com.vellafen.module.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.framework.core.component.AppComponentHolder
import app.cleanup.R
import app.sort.TabDismissListener
import app.net.model.Subscription

class TxTab(context: Context) : LinearLayout(context) {
    var titleView: TextView? = null
    var arrowView: ImageView? = null
    var tabData: TabData? = null
    var popupWindow: SortPopWindow? = null
    data class TabData(
        var title: String,
        var items: List<Subscription>
    )

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.cleanup_tabs, this, true)
        titleView = view.findViewById(R.id.tab_name)
        arrowView = view.findViewById(R.id.expand_icon)
        popupWindow  = SortPopWindow(context).apply {
            setOnDismissListener(TabDismissListener(this@TxTab))
        }
    }

    fun showPopup() {
        // Anchored under this tab with no horizontal shift and an 18 dp drop.
        popupWindow?.showAsDropDown(
            this,
            0,
            18f.dp()
        )
        arrowView?.setBackgroundResource(R.drawable.cleanup_icon_arrow_up_white)
    }

    fun setupWithTabLayout(data: TabData?) {
        this.tabData = data
        titleView?.text = data?.title
        // With null data or items the title is cleared but the adapter keeps its old list.
        tabData?.items?.let {
            popupWindow?.adapter?.items = it
            popupWindow?.adapter?.notifyDataSetChanged()
        }
    }

}


// Converts a dp value to pixels using the app context's display density.
private fun Float.dp(): Int {
    val resources = AppComponentHolder.baseAppComponent.context().resources
    // Adding 0.5 rounds to nearest, e.g. density 2.75 × 18 = 49.5, plus 0.5 gives 50 px.
    return (resources.displayMetrics.density * this + 0.5f).toInt()
}
