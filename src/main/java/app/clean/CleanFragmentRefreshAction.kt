/*
 * Invoked as a no-argument function, it passes the fragment's current items to the shared call
 * registry with the code 2.
 */
package app.clean

import app.call.registry.CallRegistry
import com.vellafen.module.tx.TxCleanFragment

class CleanFragmentRefreshAction(
    private val fragment: TxCleanFragment
) : () -> Unit {
    override fun invoke() {
        CallRegistry.getInstance().deliverResults(2, fragment.items)
    }
}
