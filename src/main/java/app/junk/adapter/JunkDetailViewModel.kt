/*
 * Holds the package groups for the junk detail screen and publishes two LiveData values built from
 * them: a flat row list and the summed target duration of active children. The click listeners
 * edit the groups in place and then call refreshItems to republish.
 */
package app.junk.adapter

import app.ui.mvvm.BaseViewModel
import app.download.model.MediaTrack
import app.scene.model.UpdatePackage
import androidx.lifecycle.MutableLiveData

class JunkDetailViewModel : BaseViewModel() {

    companion object {
        private val TAG = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(
            byteArrayOf(),
            162
        )
    }

    /**
     * Created on the first getGroups call; callers fill and edit this same list, so later
     * refreshes see their changes.
     */
    private val groups: Lazy<MutableList<UpdatePackage>> = lazy { ArrayList() }
    val items = MutableLiveData<List<Any>>()
    val totalSize = MutableLiveData<Long>()

    // Rebuilds the flat list (children only under expanded groups) and the size of all checked children.
    fun refreshItems() {
        val list = ArrayList<Any>()
        var total = 0L
        for (entry in getGroups()) {
            list.add(entry)
            val children = entry.rules
            if (children != null) {
                if (entry.forced) {
                    list.addAll(children)
                }
                for (child in children) {
                    if (child.active) {
                        // Active children count even when their group is collapsed: a collapsed
                        // group with active children of 5 and 7 adds 12 to the total but only its
                        // own row to the list.
                        total += child.target.duration
                    }
                }
            }
        }
        // postValue lets this run off the main thread; observers get only the latest posted value.
        items.postValue(list)
        totalSize.postValue(total)
    }

    /**
     * Adds up modified over the given tracks; an empty list gives 0.
     */
    fun sumSizes(tracks: List<MediaTrack>): Long {
        var sum = 0L
        for (track in tracks) {
            sum += track.modified
        }
        return sum
    }

    fun getGroups(): MutableList<UpdatePackage> {
        return groups.value
    }
}
