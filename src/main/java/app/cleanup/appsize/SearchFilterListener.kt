package app.cleanup.appsize

import app.state.entry.AppEntry
import java.util.Locale
import oO00ooOO.oO0O0ooo.ooOO000o_2

// Keeps the apps whose label contains the keyword, ignoring case.
internal class SearchFilterListener(private val appActivity: AppManagerActivity) : ooOO000o_2<String> {
    override fun onChanged(keyword: String?) {
        val sourceList = appActivity.viewModel.appList.value
        val filteredList: MutableSet<AppEntry> = mutableSetOf()
        if (sourceList == null || sourceList.isEmpty()) {
            appActivity.filteredList(filteredList)
            return
        }
        if (keyword.isNullOrEmpty()) {
            appActivity.filteredList(sourceList)
            return
        }
        sourceList.forEach {
            if (it.label.lowercase(Locale.CHINA).contains(keyword.lowercase(Locale.CHINA))) {
                filteredList.add(it)
            }
        }
        appActivity.filteredList(filteredList)
    }

}
