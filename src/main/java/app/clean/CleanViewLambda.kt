package app.clean

import android.view.View
import app.module.binding.CleanFragmentBinding2
import com.vellafen.module.tx.TxCleanFragment

class CleanViewLambda(private val fragment: TxCleanFragment) : () -> Unit {
    override fun invoke() {
        (fragment.binding as CleanFragmentBinding2).recommendContainer.visibility = View.VISIBLE
        (fragment.binding as CleanFragmentBinding2).cleanContent.visibility = View.GONE
    }
}
