package app.timeout

import app.ui.mvvm.BaseViewModel
import kotlinx.coroutines.Job
import androidx.lifecycle.MutableLiveData as o0Oo0OOO_2

class LoadTimeoutViewModel : BaseViewModel() {

    val progress = o0Oo0OOO_2<Float>()
    var timeoutJob: Job? = null

    public override fun onCleared() {
        timeoutJob?.cancel()
    }
}
