/*
 * Handles tab events for AppManagerActivity. Selecting a tab moves the pager to that page and
 * resets the checked items. Reselecting the current tab opens that page's popup and switches its
 * tab icon to the pop-down state. Unselecting does nothing.
 */
package app.cleanup.appsize

import app.module.ResourceIds as ResIds
import app.protect.strings.codec.core.StringCipher
import com.google.android.material.tabs.TabLayout
import t.k.z.AppManagerActivity

class TabSelectedListener(private val host: AppManagerActivity) :
  TabLayout.OnTabSelectedListener {
    // Shows the popup of the current page unless it is already showing.
    override fun onTabReselected(tab: TabLayout.Tab?) {
        // The popup string and icon index depend on the fragment shown: AppUseFrequencyFragment
        // and AppSizeFragment use index 0, InstallTimeFragment uses index 1, and any other
        // fragment leaves the tab untouched.
        val fragment = host.pagerAdapter.currentFragment
        if (fragment is AppUseFrequencyFragment) {
            if (host.popupWindow == null || !host.popupWindow!!.isShowing) {
                host.showPopupWindow(StringCipher.decode(byteArrayOf(), 174))
            }
            // The icon is set to pop-down even when the popup was already showing.
            host.updateTabView(ResIds.app_manager_pop_down, 0)
        } else if (fragment is AppSizeFragment) {
            if (host.popupWindow == null || !host.popupWindow!!.isShowing) {
                host.showPopupWindow(StringCipher.decode(byteArrayOf(), 152))
            }
            host.updateTabView(ResIds.app_manager_pop_down, 0)
        } else if (fragment is InstallTimeFragment) {
            if (host.popupWindow == null || !host.popupWindow!!.isShowing) {
                host.showPopupWindow(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 90))
            }
            host.updateTabView(ResIds.app_manager_pop_down, 1)
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab gives a null position, and the whole method is skipped.
        val index = tab?.position
        if (index != null) {
            // viewPager is nullable; when it is null the page stays put, but the checked items are
            // still reset.
            host.viewPager?.currentItem = index
            // Clearing first leaves only the default set below checked: position 0 checks item 3,
            // position 1 checks item 5, and any other position leaves nothing checked.
            host.viewModel.checkedItems.clear()
            if (index == 0) {
                host.viewModel.setItemChecked(3, true)
            } else if (index == 1) {
                host.viewModel.setItemChecked(5, true)
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

}
