/*
 * Rebuilds the install-time fragment's app list each time the observed query changes, using the
 * view model's selected entries as the source. A missing or empty source submits an empty set. A
 * blank query submits every entry after sortApps, with the sort key chosen by flag 5. Any other
 * query submits only the entries whose label contains it.
 */
package app.cleanup.appsize

import app.codec.StringCodec
import app.state.entry.AppEntry
import androidx.lifecycle.Observer
import support.strings.StringDecoder
import java.util.Locale

class ChannelFilterObserver(
    val fragment: InstallTimeFragment
) : Observer<String?> {

    override fun onChanged(query: String?) {
        // Read once per change. A null value is treated like an empty set by the first branch.
        val originalSet = fragment.viewModel.selectedKeys.value
        val sorted = mutableSetOf<AppEntry>()
        val filtered = mutableSetOf<AppEntry>()

        if (originalSet != null) {
            // sorted holds the same entries in its own set; it is passed to sortApps and then
            // submitted.
            sorted.addAll(originalSet)
        }

        when {
            // 1. No apps → just submit empty
            originalSet == null || originalSet.isEmpty() -> {
                InstallTimeFragment.submitApps(fragment, filtered)
            }

            // 2. Empty query → sort, depending on checkedOptions[5]
            query.isNullOrEmpty() -> {
                val flags = fragment.viewModel.checkedItemsState.value
                // Only an explicit true at index 5 picks the first key; a null state or a false
                // value takes the else branch.
                if (flags?.get(5) == true) {
                    val enc = byteArrayOf()
                    InstallTimeFragment.sortApps(fragment, sorted, StringDecoder.decode(enc, 196))
                } else {
                    val enc = byteArrayOf()
                    InstallTimeFragment.sortApps(fragment, sorted, StringCodec.decode(enc, 35))
                }
                InstallTimeFragment.submitApps(fragment, sorted)
            }

            // 3. Non-empty query → filter by AppEntry.label
            else -> {
                // originalSet is known to be non-null and non-empty here because the first branch
                // did not match.
                originalSet.forEach { entry ->
                    val labelLower = entry.label.lowercase(Locale.CHINA)
                    // Both sides are lowercased, so matching ignores case; for example, the query
                    // "Cam" matches the label "Camera".
                    val queryLower = query.lowercase(Locale.CHINA)
                    if (labelLower.contains(queryLower)) {
                        // filtered is a set, so an entry is kept at most once. No matches submit
                        // an empty set.
                        filtered.add(entry)
                    }
                }
                InstallTimeFragment.submitApps(fragment, filtered)
            }
        }
    }
}
