package app.clean

import android.view.View
import app.cleanup.databinding.CleanupFragmentTencentCleanBinding as CleanFragmentBinding2
import com.vellafen.module.tx.TxCleanFragment

class CleanViewLambda(private val fragment: TxCleanFragment) : () -> Unit {
    override fun invoke() {
        (fragment.binding as CleanFragmentBinding2).recommendLayout.visibility = View.VISIBLE
        (fragment.binding as CleanFragmentBinding2).analysisLayout.visibility = View.GONE
    }
}
