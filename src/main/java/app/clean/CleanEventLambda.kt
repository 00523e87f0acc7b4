/*
 * Hands the fragment's items to the registry's deliverResults under code 4 when invoked.
 */
package app.clean

import app.call.registry.CallRegistry
import com.vellafen.module.tx.TxCleanFragment

class CleanEventLambda(private val fragment: TxCleanFragment) : () -> Unit {
    override fun invoke() {
        CallRegistry.instance.deliverResults(4, fragment.items)
    }
}
