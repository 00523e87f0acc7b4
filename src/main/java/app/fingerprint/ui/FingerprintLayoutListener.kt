/*
 * Attaches the fingerprint ring over the fragment's action button on its first layout, covering
 * the case where setupViews found the button not yet laid out.
 */
package app.fingerprint.ui

import android.view.View
import app.scenes.databinding.CleanFragmentHost

class FingerprintLayoutListener(
    val fragment: FingerprintFragment
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Unregisters first, so later layouts of the button never attach a second ring.
        v.removeOnLayoutChangeListener(this)
        // When the fragment is hidden, no ring is attached.
        if (fragment.isVisible) {
            fragment.fingerprintView = fragment.fingerHelper.attachAnimation(
                (fragment.binding as CleanFragmentHost).contentLayout,
                (fragment.binding as CleanFragmentHost).actionButton,
                size = 130f
            )
        }
    }
}
