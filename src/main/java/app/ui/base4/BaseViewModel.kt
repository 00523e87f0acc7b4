package app.ui.base4

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import o0oo0o0.o0000.o0000.ooO0O0O.o0000
import o0oo0o0.o0000.o0000.ooO0O0O.o00oO0o
import oO00ooOO.oO0O0ooo.o0Oo0OOO_2

open class BaseViewModel : ViewModel() {
    val dispatcher = o0000()
    val commands = o0Oo0OOO_2<UiState>()

    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        onError: ((Exception) -> Unit)? = null,
        block: suspend CoroutineScope.() -> Unit
    ) {
        viewModelScope.launch(context) {
            try {
                commands.oO00ooOO(LoadingState)
                block.invoke(this)
                commands.oO00ooOO(IdleState)
            } catch (ioException: Exception) {
                // Cancellation goes to the caller's callback; any other failure is published as an error state
                if (ioException is CancellationException) {
                    onError?.invoke(ioException)
                } else {
                    commands.oO00ooOO(ErrorState(ioException.message))
                }
            }
        }
    }

    override fun onCleared() {
        Log.i(javaClass.simpleName, oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 25))
        dispatcher.ooO0O0O()
    }

    fun onFrame(event: o00oO0o) {
        dispatcher.o00oO0o(event)
    }
}
