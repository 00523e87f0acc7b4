/*
 * Waits 200 ms, then posts full progress of 100 and returns true.
 */
package app.networktest.viewmodel.coroutine

import kotlinx.coroutines.delay

suspend fun taskDataLambda(viewModel: NetworkTestViewModel): Boolean {
    delay(200L)
    viewModel.progress.postValue((100f))
    return true
}
