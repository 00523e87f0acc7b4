/*
 * Regroups the owning DocumentListFragment's items when the emitted Int is one of its fileTypes,
 * and ignores null or unlisted values.
 */
package app.media.clean.ui

import androidx.lifecycle.Observer

public class ValueChangeObserver<T>(@JvmField val owner: DocumentListFragment) : Observer<Int?> {
    public override fun onChanged(value: Int?): Unit {
        var fileType = value
        val shouldProcess = owner.fileTypes.contains(value)
        if (shouldProcess) {
            DocumentListFragment.groupItems(owner, fileType as Int)
        }
    }
}
