/*
 * Contract for a fragment provider: building fragments by index and tag, and reporting state.
 */
package app.fragment.host

import androidx.fragment.app.Fragment
import app.download.model.ResultCallback

interface BaseAnimation {
    fun createFragment(index: Int, tag: String): Fragment?
    fun queryState(callback: ResultCallback<Boolean>)
    fun isActive(): Boolean
    fun isSelected(): Boolean
}
