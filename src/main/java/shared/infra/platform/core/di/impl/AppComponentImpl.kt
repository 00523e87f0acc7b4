package shared.infra.platform.core.di.impl

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.SingleTransformer
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.CompletableSubject

/** A page's request component: its requests run off the main thread and end when [owner] is destroyed. */
class AppComponentImpl(owner: LifecycleOwner) {
    private val destroyed = CompletableSubject.create()

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) destroyed.onComplete()
        })
    }

    /** For an Observable request. */
    fun <T : Any> o0000(): ObservableTransformer<T, T> =
        ObservableTransformer { it.subscribeOn(Schedulers.io()).takeUntil(destroyed.toObservable<T>()) }

    /** For a Single request. */
    fun <T : Any> transformer(): SingleTransformer<T, T> =
        SingleTransformer { it.subscribeOn(Schedulers.io()).takeUntil(destroyed) }
}
