/*
 * Keeps a list of media tracks, adds up each track's modified value into a total that is posted to
 * observers, and builds a search query of named suspend tasks. The tasks read the stored list only
 * when they run, so whatever setItems last stored is what they filter. Each task waits 700 ms,
 * keeps the tracks whose width equals a fixed value and hands them to CallRegistry under key 1. A
 * placeholder task is added first when the list is null or empty.
 */
package app.junk.viewmodel

import app.call.registry.CallRegistry
import app.download.model.MediaTrack
import app.scene.model.NamedAction
import app.scene.model.SearchQuery
import app.framework.base.core.infra.logging.AppLog as Logger
import app.ui.mvvm.BaseViewModel
import kotlinx.coroutines.delay
import androidx.lifecycle.MutableLiveData

public class JunkViewModel : BaseViewModel() {
    @JvmField
    public var items: List<MediaTrack>? = null

    @JvmField
    public var size: Long = 0L

    @JvmField
    public val sizeData: MutableLiveData<Long> = MutableLiveData()

    /**
     * Resets size to zero before summing, so repeated calls do not pile up; for example, modified
     * values 3 and 5 give a size of 8, and a null list posts 0.
     */
    public fun setItems(items: List<MediaTrack>?) {
        this.items = items
        size = 0L
        if (items != null) {
            for (item in items) {
                size += item.modified
                Logger.logDebug(
                    o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 12),
                    o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 92) + size
                            + o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 182) + item.modified
                )
            }
        }
        // postValue may be called from any thread, and observers receive the latest posted total.
        sizeData.postValue(size)
    }

    /**
     * Builds a new task list on each call, in this order: the placeholder (only when there are no
     * items), then width 1, width 4 and width 0.
     */
    public fun buildTaskGroup(): SearchQuery {
        val taskBeans: MutableList<NamedAction> = ArrayList()
        if (items == null || (items ?: emptyList()).isEmpty()) {
            // The placeholder only waits and reports true, so the query always has at least one
            // task.
            taskBeans.add(
                NamedAction(
                    o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 70),
                    {
                        delay(700L)
                        true
                    }
                )
            )
        }

        // This task filters for width 1; the width 4 and width 0 tasks below work the same way.
        var segmentModification: suspend () -> Boolean = {
                delay(700L)
                val foundSegments = groupToEnvironment(1)
                CallRegistry.getInstance().registerDataAndDisplay(1, foundSegments)
                true
        }
        var onSurprised: NamedAction = NamedAction(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 216), segmentModification)
        taskBeans.add(
            onSurprised
        )

        var patternSegmentBlur: suspend () -> Boolean = {
            delay(700L)
            val foundSegments: List<MediaTrack> = groupToEnvironment(4)
            CallRegistry.getInstance().registerDataAndDisplay(1, foundSegments)
            true

        }

        var saltLakeCity : NamedAction = NamedAction(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 153), patternSegmentBlur)
        taskBeans.add(
            saltLakeCity
        )


        taskBeans.add(
            NamedAction(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 125), {
                delay(700L)
                val foundSegments = groupToEnvironment(0)
                CallRegistry.getInstance().registerDataAndDisplay(1, foundSegments)
                true
            })
        )

        // The query gets an empty string as its second argument and the tasks in the order they
        // were added.
        return SearchQuery(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 156), "", taskBeans)
    }

    /**
     * Returns a new list of the tracks whose width equals the given value, in their stored order,
     * and an empty list when items is null or nothing matches.
     */
    private fun groupToEnvironment(videoSegmentType: Int): List<MediaTrack> {
        val foundSegments: MutableList<MediaTrack> = ArrayList<MediaTrack>()
        // Copies the mutable property into a local so the null check holds for the whole loop.
        val currentItems = items
        if (currentItems != null)
            for (foundSegment: MediaTrack in currentItems) {
                if (videoSegmentType == foundSegment.width) {
                    foundSegments.add(foundSegment)
                }
            }
        return foundSegments;
    }

    companion object {
        init {
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 115)
        }
    }
}
