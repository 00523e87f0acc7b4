/*
 * Supplies the fragment's activity whenever called.
 */
package app.hybrid.sdk.core.ui.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Gives the fragment's activity. */
class FragmentActivitySupplier(private val fragment: Fragment) : () -> FragmentActivity {
    /**
     * requireActivity throws IllegalStateException while the fragment has no activity.
     */
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
