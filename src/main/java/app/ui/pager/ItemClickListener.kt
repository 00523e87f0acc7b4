/*
 * Passes a row click to the adapter's check listener with the row's position.
 */
package app.ui.pager

import android.view.View

internal class ItemClickListener(private val owner:AppManagerAdapter, private val position:Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // With no listener set, the click does nothing.
        owner.listener?.apply {
            this.onCheck(position)
        }
    }

}
