/*
 * Shows a fragment in a container through one transaction. A fragment that is already added is
 * only made visible; otherwise it is added to containerId, with a null tag when tag is empty.
 * Showing uses commit(), which throws after state is saved, while removal uses
 * commitAllowingStateLoss().
 */
package app.fragment.util

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import app.log.tabLogD
import app.security.strings.StringDecoder
import androidx.fragment.app.FragmentManager
import support.strings.TextDecoder

object FragmentShower {
    fun showFragment(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        @IdRes containerId: Int,
        tag: String
    ) {
        tabLogD(
            TextDecoder.decode(byteArrayOf(), 199),
            StringDecoder.decode(byteArrayOf(), 175) + fragment + StringDecoder.decode(byteArrayOf(), 221) + containerId
        )
        tabLogD(
            TextDecoder.decode(byteArrayOf(), 61),
            TextDecoder.decode(byteArrayOf(), 235) + fragment + TextDecoder.decode(byteArrayOf(), 29) + containerId
        )
        val transaction = fragmentManager.beginTransaction()
        // For a fragment that is already added, containerId and tag are ignored.
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            // An empty tag is stored as null, so findFragmentByTag cannot find this fragment
            // later.
            if (tag.isEmpty()) {
                transaction.add(containerId, fragment, null)
            } else {
                transaction.add(containerId, fragment, tag)
            }
        }
        // commit() schedules the transaction rather than running it at once.
        transaction.commit()
    }

    /** Takes [fragment] out of its container. */
    fun removeFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }
}
