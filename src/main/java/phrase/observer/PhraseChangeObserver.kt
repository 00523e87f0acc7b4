/*
 * Refreshes one list row through the fragment's presenter whenever an observed Profile changes.
 */
package phrase.observer

import androidx.lifecycle.Observer
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import app.model.Profile

/**
 * 刷新发生变化的列表条目
 */
class PhraseChangeObserver(private val f: PhraseFragment) : Observer<Profile> {

    override fun onChanged(newValue: Profile) {
        // A null index or a null presenter skips the refresh.
        newValue.index?.let {
            f.presenter?.notifyItemChanged(it.toInt())
        }
    }
}
