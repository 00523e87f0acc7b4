package app.ui.base2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

	// Runs block in viewModelScope and prints any exception it throws.
	fun <T> launch(block : suspend () -> T) : Job {
		return viewModelScope.launch {
			try {
				block()
			} catch (t : Throwable) {
				t.printStackTrace()
			}
		}
	}
}
