/*
 * Checkbox handler that keeps the fragment view model's tag selection and running timeout total in
 * step, then republishes the state object.
 */
package app.clean

import app.net.model.BatchSettings
import app.wechat.viewmodel.StateViewModel
import com.vellafen.module.tx.TxCleanFragment

class CleanSelectionAction(
    private val fragment: TxCleanFragment
) : (Boolean, BatchSettings) -> Unit {
    // Adds or removes the item from the selection, updates the running total and publishes the state.
    override fun invoke(isChecked: Boolean, item: BatchSettings) {
        val type = TxCleanFragment.TYPE_NONE
        val viewModel = fragment.viewModel
        val currentState = viewModel.stateValue
        if (isChecked) {
            // Checking adds the item's timeout to the total, and unchecking subtracts it, even
            // when tags is null.
            currentState.startTime += item.timeoutMillis
            // Any existing copy is removed before adding, so a repeated check leaves the item in
            // tags only once.
            currentState.tags?.let {
                if (it.contains(item)) {
                    viewModel.stateValue.tags?.remove(item)
                }
            }
            viewModel.stateValue.tags?.add(item)
        } else {
            currentState.startTime -= item.timeoutMillis
            currentState.tags?.let {
                if (it.contains(item)) {
                    viewModel.stateValue.tags?.remove(item)
                }
            }
        }
        // The same mutated object is reassigned so LiveData observers are notified.
        viewModel.stateLive.value = viewModel.stateValue
    }
}
