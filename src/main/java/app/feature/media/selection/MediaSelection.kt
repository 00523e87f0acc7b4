/*
 * Holds one shared list of selected media tracks and republishes it through a LiveData after each
 * change. Every mutator edits selectedItems in place and then posts that same list object, so
 * observers get the current contents instead of a snapshot.
 */
package app.feature.media.selection

import app.download.model.MediaTrack
import androidx.lifecycle.MutableLiveData

class MediaSelection {
    val selectedLiveData: MutableLiveData<List<MediaTrack>> = MutableLiveData()
    val selectedItems: ArrayList<MediaTrack> = ArrayList()

    fun deselect(mediaTrack: MediaTrack) {
        if (selectedItems.contains(mediaTrack)) {
            selectedItems.remove(mediaTrack)
        }
        selectedLiveData.postValue(selectedItems)
    }

    /**
     * With isClear false, the given tracks are merged in and any track already present is skipped.
     * For example, [a, b] merged with [b, c] gives [a, b, c].
     */
    fun setSelection(itemsToSelect: List<MediaTrack>, isClear: Boolean) {
        if (isClear) {
            selectedItems.clear()
        }
        for (item in itemsToSelect) {
            if (!selectedItems.contains(item)) {
                selectedItems.add(item)
            }
        }
        selectedLiveData.postValue(selectedItems)
    }

    fun toggleSelection(mediaTrack: MediaTrack) {
        if (!selectedItems.contains(mediaTrack)) {
            selectedItems.add(mediaTrack)
        } else {
            selectedItems.remove(mediaTrack)
        }
        selectedLiveData.postValue(selectedItems)
    }

    fun clearSelection() {
        selectedItems.clear()
        selectedLiveData.postValue(selectedItems)
    }

    companion object {
        private val instanceLazy = lazy(LazyThreadSafetyMode.NONE) { MediaSelection() }

        init {
            // The decoded value is not used.
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 108)
        }

        /**
         * Returns the single instance, which is created on the first call.
         */
        fun getInstance(): MediaSelection {
            return instanceLazy.value
        }
    }
}
