/*
 * A callback that receives the clicked feed item and its row view.
 */
package app.feed.adapter2

import android.view.View
import app.ads.api.TabItem

 interface OnItemClickListener {
     /**
      * 点击条目时回调
      */
    fun onItemClick(item: TabItem, view: View)
}
