/*
 * Holds the progress percentages posted by loadTimeout and the job running it, which is cancelled
 * on clearing.
 */
package app.timeout

import app.ui.mvvm.BaseViewModel
import kotlinx.coroutines.Job
import androidx.lifecycle.MutableLiveData

class LoadTimeoutViewModel : BaseViewModel() {

    val progress = MutableLiveData<Float>()
    var timeoutJob: Job? = null

    public override fun onCleared() {
        timeoutJob?.cancel()
    }
}
