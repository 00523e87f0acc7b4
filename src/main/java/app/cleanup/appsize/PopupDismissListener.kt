/*
 * When the popup closes, matches the stored action against two fixed strings and resets the pop-up
 * tab icon on index 0 or 1.
 */
package app.cleanup.appsize

import android.widget.PopupWindow
import app.module.ResourceIds as ResIds
import app.protect.strings.codec.core.StringCipher
import t.k.z.AppManagerActivity

class PopupDismissListener(
  private val host: AppManagerActivity,
  private val action: String) : PopupWindow.OnDismissListener {
    // Resets the tab icon that belongs to the dismissed popup.
    override fun onDismiss() {
        // The hashCode switch narrows the choice, and the equals check in each branch guards
        // against hash collisions; any other action changes nothing.
        when (action.hashCode()) {
            -793979454 -> if (action == oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 88)) {
                host.updateTabView(ResIds.app_manager_pop_up, 0)
            }
            2143528712 -> if (action == StringCipher.decode(byteArrayOf(), 102)) {
                host.updateTabView(ResIds.app_manager_pop_up, 1)
            }
        }
    }
}
