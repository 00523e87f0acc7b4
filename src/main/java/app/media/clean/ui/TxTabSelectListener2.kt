/*
 * Reacts only when an already selected tab is tapped again, showing that tab's TxTab popup.
 * Selection and unselection do nothing.
 */
package app.media.clean.ui

import app.text.codec.base.impl.StringCipher
import com.google.android.material.tabs.TabLayout
import com.vellafen.module.widget.TxTab

class TxTabSelectListener2 : TabLayout.OnTabSelectedListener {
    
    override fun onTabReselected(tab: TabLayout.Tab?) {
        val customView = tab?.customView
        if (customView == null) {
            // A null tab or a tab without a custom view throws here, and a custom view that is not
            // a TxTab fails the cast.
            throw NullPointerException(StringCipher.decode(byteArrayOf(), 164))
        } else {
            (customView as TxTab).showPopup()
        }
    }
    
    override fun onTabSelected(tab: TabLayout.Tab?) = Unit
    
    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
}
