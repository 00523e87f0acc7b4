/*
 * When invoked, shows the fragment's recommend layout and hides its analysis layout with GONE, so
 * it takes no space.
 */
package app.clean

import android.view.View
import app.cleanup.databinding.CleanupFragmentTencentCleanBinding as CleanFragmentBinding2
import com.vellafen.module.tx.TxCleanFragment

class CleanViewLambda(private val fragment: TxCleanFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.recommendLayout.visibility = View.VISIBLE
        fragment.binding.analysisLayout.visibility = View.GONE
    }
}
