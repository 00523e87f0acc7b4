/*
 * View model that runs coroutine blocks and publishes their progress on commands as loading, idle
 * or error states. Rx subscriptions handed to onFrame are collected in one CompositeDisposable and
 * disposed together in onCleared.
 */
package app.ui.base4

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

open class BaseViewModel : ViewModel() {
    val dispatcher = CompositeDisposable()
    /**
     * Written with postValue, so any thread may update it; values posted in quick succession can
     * merge, and observers may see only the last one.
     */
    val commands = MutableLiveData<UiState>()

    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        onError: ((Exception) -> Unit)? = null,
        block: suspend CoroutineScope.() -> Unit
    ) {
        // For example, a block that returns gives LoadingState then IdleState, while one throwing
        // IOException("x") gives LoadingState then ErrorState("x") and no IdleState.
        viewModelScope.launch(context) {
            try {
                commands.postValue(LoadingState)
                block.invoke(this)
                commands.postValue(IdleState)
            } catch (ioException: Exception) {
                // Cancellation goes to the caller's callback; any other failure is published as an error state
                if (ioException is CancellationException) {
                    onError?.invoke(ioException)
                } else {
                    commands.postValue(ErrorState(ioException.message))
                }
            }
        }
    }

    override fun onCleared() {
        Log.i(javaClass.simpleName, oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 25))
        dispatcher.dispose()
    }

    fun onFrame(event: Disposable) {
        // Kept until onCleared disposes them all; a disposable added after that point is disposed
        // at once.
        dispatcher.add(event)
    }
}
