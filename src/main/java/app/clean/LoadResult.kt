/*
 * Applies a newly loaded scan result to the clean screen. onChanged casts the emitted value to
 * ScanResult, hands it to the fragment's cleanController, then walks the group's tracks. A type-1
 * track is graded by its duration and either rebuilt into grouped FileSection rows for the list
 * adapter or reported and replaced by the empty layout. Every other type is passed to the
 * presenter's updateItemByType.
 */
package app.clean

import android.view.View
import app.net.model.BatchSettings as FileSection
import app.media.track.EventTracker as EventReporter
import app.download.model.MediaPage as ScanResult
import com.vellafen.module.tx.TxCleanFragment
import com.vellafen.module.tx.TxUiHelper
import androidx.lifecycle.Observer

internal class LoadResult<T>(fragment: TxCleanFragment) : Observer<T> {

    val context = fragment

    override fun onChanged(o: T) {
        // Throws ClassCastException if the emitted value is not a ScanResult.
        o as ScanResult
        this.context.cleanController.bindData(this.context.cleanController.context, o)
        // A null group or null tracks list skips all per-track work, leaving only the controller
        // binding applied.
        o.group?.tracks?.forEach {
            val requirePresenter = TxCleanFragment.requirePresenter(this.context)
            when (it.type) {
                1 -> {
                    // Refreshes the header once the grouped list has been rebuilt
                    val onItemsUpdated: (MutableList<FileSection>) -> Unit = { item ->
                        TxCleanFragment.requirePresenter(this.context).binding.countText.text =
                            "(" + item.count() + ")"
                    }
                    // Thresholds use duration's own units: 50*1024*1024 = 52,428,800 or more is
                    // Warn, below 1000*1024 = 1,024,000 is Perfect, anything between is Health, so
                    // 2,000,000 lands on Health.
                    val grade1 = when {
                        it.duration >= 50 * 1024 * 1024 -> TxUiHelper.GRADE.Warn
                        it.duration < 1000 * 1024 -> TxUiHelper.GRADE.Perfect
                        else -> TxUiHelper.GRADE.Health
                    }
                    if (grade1 != TxUiHelper.GRADE.Perfect) {
                        requirePresenter.binding.listLayout.visibility = View.VISIBLE
                        requirePresenter.binding.emptyLayout.visibility = View.GONE
                        // Clearing first stops sections from an earlier emission from piling up,
                        // since this same items list is handed to the adapter below.
                        requirePresenter.items.clear()
                        // One section per group key, titled from the tracks info
                        it.tracks?.groupBy { it1 -> it1.modified }?.forEach { it1 ->
                            fun Int.toTitle(): String {
                                // Key 1 maps to oldTitle, 4 to newTitle and any other key to
                                // otherTitle; a null junkGroup or null title yields an empty
                                // string.
                                return when (this) {
                                    1 -> requirePresenter.junkGroup?.oldTitle ?: ""
                                    4 -> requirePresenter.junkGroup?.newTitle ?: ""
                                    else -> requirePresenter.junkGroup?.otherTitle ?: ""
                                }
                            }
                            // Each section gets false, the sum of its members' durations as its
                            // total (members of 300 and 700 give 1000), and its own mutable list
                            // of the grouped members.
                            requirePresenter.items.add(
                                FileSection(
                                    false,
                                    it1.key.toInt().toTitle(),
                                    it1.value.sumOf { sum ->
                                        sum.duration
                                    },
                                    it1.value.toMutableList()
                                )
                            )
                        }
                        requirePresenter.groupAdapter.items = requirePresenter.items
                        // The count label shows the number of sections, not tracks; a null inner
                        // tracks list leaves items empty and shows (0).
                        onItemsUpdated(requirePresenter.items)
                        requirePresenter.groupAdapter.notifyDataSetChanged()
                    } else {
                        // Nothing worth cleaning: report it and show the empty state
                        EventReporter.logEventCounted(
                            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 93),
                            if (requirePresenter.rowCount == 2) {
                                // The logged parameter depends on rowCount: 2, 4 and every other
                                // value each select a different constant.
                                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 62)
                            } else if (requirePresenter.rowCount == 4) {
                                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 126)
                            } else {
                                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 186)
                            }
                        )
                        // Only the Perfect grade reaches this branch, so the list is hidden while
                        // its previous items stay in the adapter untouched.
                        requirePresenter.binding.listLayout.visibility = View.GONE
                        requirePresenter.binding.emptyLayout.visibility = View.VISIBLE
                    }
                }
                else -> {
                    // Every type other than 1 is delegated unchanged; a null type also falls into
                    // this branch, where the !! throws NullPointerException.
                    requirePresenter.updateItemByType(it.type!!, it)
                }
            }

        }
    }

}
