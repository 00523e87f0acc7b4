/*
 * Replaces the view model's tags with the given batch items and sums their timeoutMillis into both
 * startTime and endTime. It then posts the updated state to stateLive.
 */
package app.clean

import app.net.model.BatchSettings
import app.wechat.viewmodel.StateViewModel

class ResultListUpdate(private val state: CleanHeaderObserver<*>) : (ArrayList<BatchSettings>) -> Unit {

    override fun invoke(items: ArrayList<BatchSettings>) {
        state.fragment.viewModel.apply {
            stateValue.tags = ArrayList()
            // Both totals restart at zero, so repeated calls don't stack. For example, items of
            // 300 and 200 give 500 for each total.
            stateValue.startTime = 0L
            stateValue.endTime = 0L
            items.forEach {
                val size = it.timeoutMillis
                stateValue.startTime = stateValue.startTime + size
                stateValue.endTime += size
            }

            // The list was created empty just above, so clear changes nothing before the items are
            // added.
            stateValue.tags?.clear()
            stateValue.tags?.addAll(items)
            stateLive.postValue(stateValue)
        }
    }
}
