/*
 * Filters the view model's selected entries by a search keyword and hands the matches to the
 * fragment's updateApps.
 */
package app.cleanup.appsize

import app.state.entry.AppEntry
import java.util.Locale
import androidx.lifecycle.Observer

// Keeps the apps whose label contains the keyword, ignoring case.
internal class SearchFilterListener(private val appActivity: AppUseFrequencyFragment) : Observer<String> {
    override fun onChanged(keyword: String?) {
        val sourceList = appActivity.viewModel.selectedKeys.value
        val filteredList: MutableSet<AppEntry> = mutableSetOf()
        // A missing or empty source list clears the display with an empty set.
        if (sourceList == null || sourceList.isEmpty()) {
            appActivity.updateApps(filteredList)
            return
        }
        // A null or empty keyword shows the whole source list unfiltered.
        if (keyword.isNullOrEmpty()) {
            appActivity.updateApps(sourceList)
            return
        }
        sourceList.forEach {
            // Both sides are lowercased with Locale.CHINA, so the keyword "Map" matches the label
            // "maps".
            if (it.label.lowercase(Locale.CHINA).contains(keyword.lowercase(Locale.CHINA))) {
                filteredList.add(it)
            }
        }
        appActivity.updateApps(filteredList)
    }

}
