/*
 * Puts a fragment on screen in a given container through one transaction. An already added
 * fragment is shown again, and a new one is added with an optional tag.
 */
package app.cleaner

import androidx.fragment.app.Fragment
import app.support.strings.codec.core.StringDecoder
import androidx.fragment.app.FragmentManager
import shared.strings.TextDecoder

object FragmentHelper {
    /** The helper itself, as callers that reach it through an instance ask for it. */
    val instance: FragmentHelper get() = this

    init {
        StringDecoder.decode(byteArrayOf(), 246)
    }

    /**
     * paramInt is the container view id and paramString the tag, where an empty tag means none.
     * Two log lines record the fragment and container before the transaction starts.
     */
    fun show(
        paramFragmentManager: FragmentManager,
        paramFragment: Fragment,
        paramInt: Int,
        paramString: String,
    ) {
        var s1 = TextDecoder.decode(byteArrayOf(), 190)
        var s2 =
            StringBuilder()
                .append(TextDecoder.decode(byteArrayOf(), 25))
                .append(paramFragment)
                .append(TextDecoder.decode(byteArrayOf(), 133))
                .append(paramInt)
                .toString()
        android.util.Log.i(s1, s2)
        s1 = TextDecoder.decode(byteArrayOf(), 226)
        s2 =
            StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 173))
                .append(paramFragment)
                .append(TextDecoder.decode(byteArrayOf(), 112))
                .append(paramInt)
                .toString()
        android.util.Log.i(s1, s2)
        val localFragmentTransaction = paramFragmentManager.beginTransaction()
        var bl = paramFragment.isAdded
        // A fragment that is already added is only made visible, so it is never added to the
        // manager a second time.
        if (bl) {
            localFragmentTransaction.show(paramFragment)
        } else {
            // An empty tag is passed as null, so the fragment is added untagged and cannot later
            // be found by tag.
            bl = paramString.length == 0
            if (bl) {
                localFragmentTransaction.add(paramInt, paramFragment, null)
            } else {
                localFragmentTransaction.add(paramInt, paramFragment, paramString)
            }
        }
        // commit schedules the transaction instead of applying it at once. It throws
        // IllegalStateException if it is called after the host's state has been saved.
        localFragmentTransaction.commit()
    }
}
