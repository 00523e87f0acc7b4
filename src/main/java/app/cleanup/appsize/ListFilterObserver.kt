/*
 * Rebuilds the app-size fragment's list each time the observed query changes, using the view
 * model's selected entries as the source. A missing or empty source submits an empty set. A blank
 * query first passes a copy to refreshSet, with the key chosen by flag 3, and then submits it. Any
 * other query submits only the entries whose label contains the query, ignoring case.
 */
package app.cleanup.appsize

import app.codec.StringCodec
import app.state.entry.AppEntry
import androidx.lifecycle.Observer
import support.strings.StringDecoder
import java.util.Locale

class ListFilterObserver(
    val fragment: AppSizeFragment
) : Observer<String?> {

    override fun onChanged(query: String?) {
        // Read once per change. A null value is handled together with the empty case.
        val originalSet = fragment.viewModel.selectedKeys.value
        val sorted = mutableSetOf<AppEntry>()
        val filtered = mutableSetOf<AppEntry>()

        if (originalSet != null) {
            sorted.addAll(originalSet)
        }

        when {
            // 1. No selected apps → just submit empty
            originalSet == null || originalSet.isEmpty() -> {
                fragment.submitApps(fragment, filtered)
            }

            // 2. Empty query → decide sort by checkedOptions[3]
            query.isNullOrEmpty() -> {
                val flags = fragment.viewModel.checkedItemsState.value
                // Only an explicit true at index 3 selects the first key; a null state or a false
                // value uses the second.
                if (flags?.get(3) == true) {
                    val enc = byteArrayOf()
                    // The fragment is passed both as receiver and as argument, matching
                    // refreshSet's signature.
                    fragment.refreshSet(fragment, sorted, StringDecoder.decode(enc, 34))
                } else {
                    val enc = byteArrayOf()
                    fragment.refreshSet(fragment, sorted, StringCodec.decode(enc, 154))
                }
                fragment.submitApps(fragment, sorted)
            }

            // 3. Non-empty query → filter by AppEntry.label
            else -> {
                originalSet.forEach { entry ->
                    val labelLower = entry.label.lowercase(Locale.CHINA)
                    // With query "MAP", the label "Maps" matches because both become lowercase
                    // before contains.
                    val queryLower = query.lowercase(Locale.CHINA)
                    if (labelLower.contains(queryLower)) {
                        filtered.add(entry)
                    }
                }
                fragment.submitApps(fragment, filtered)
            }
        }
    }
}
