/*
 * Appends one tab per emitted string and selects only the first tab added to an empty layout. It
 * then registers a TabSelectionListener after the tabs, so adding them does not reach it. Each
 * emission adds another listener.
 */
package app.background.exit

import androidx.lifecycle.Observer
import background.edit.BackgroundEditActivity

class TabListObserver<T>(private val activity: BackgroundEditActivity): Observer<T> {
    override fun onChanged(tabs: T) {
        for (tabText in tabs as List<String>) {
            val newTab = activity.run { binding.stickerPanelPart.tabLayout.newTab() }
            newTab.text = tabText
            activity.run {
                binding.stickerPanelPart.tabLayout.addTab(newTab, binding.stickerPanelPart.tabLayout.tabCount == 0)
            }
        }
        activity.run {
            binding.stickerPanelPart.tabLayout.addOnTabSelectedListener(TabSelectionListener(activity))
        }
    }
}
