package app.cleanup.appsize

import OooooO0.ooOO00oO.ooOOoOo0_2
import app.codec.StringCodec
import app.state.entry.AppEntry
import oO00ooOO.oO0O0ooo.ooOO000o_2
import support.strings.StringDecoder
import java.util.Locale

class ListFilterObserver(
    val fragment: AppSizeFragment
) : ooOO000o_2<String?> {

    override fun onChanged(query: String?) {
        val originalSet = fragment.viewModel.selectedApps.value
        val sorted = mutableSetOf<AppEntry>()
        val filtered = mutableSetOf<AppEntry>()

        if (originalSet != null) {
            sorted.addAll(originalSet)
        }

        when {
            // 1. No selected apps → just submit empty
            originalSet == null || originalSet.isEmpty() -> {
                fragment.submitApps(filtered)
            }

            // 2. Empty query → decide sort by checkedOptions[3]
            query.isNullOrEmpty() -> {
                val flags = fragment.viewModel.checkedOptions.value
                if (flags?.get(3) == true) {
                    val enc = byteArrayOf()
                    fragment.refreshSet(sorted, StringDecoder.decode(enc, 34))
                } else {
                    val enc = byteArrayOf()
                    fragment.refreshSet(sorted, StringCodec.decode(enc, 154))
                }
                fragment.submitApps(sorted)
            }

            // 3. Non-empty query → filter by AppEntry.label
            else -> {
                originalSet.forEach { entry ->
                    val labelLower = entry.label.lowercase(Locale.CHINA)
                    val queryLower = query.lowercase(Locale.CHINA)
                    if (ooOOoOo0_2.ooO0O0O(labelLower, queryLower, false, 2)) {
                        filtered.add(entry)
                    }
                }
                fragment.submitApps(filtered)
            }
        }
    }
}
