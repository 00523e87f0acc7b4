/*
 * Wraps one asynchronous Lottie asset load as an RxJava Observable that emits the loaded
 * LottieComposition once and then completes, or else signals an error. On subscribe, a LoadEmitter
 * is first handed to the observer as its Disposable, and then run starts the load through
 * LottieCompositionFactory.fromAsset. That load takes its asset name from anim.name and the
 * context from AppComponentHolder. Results come back through the two listeners, which forward only
 * while the emitter is not disposed. Disposing detaches both listeners from the task, and
 * bindRequest lets a CompositeDisposable own that disposal.
 */
package app.lottie.anim

import app.framework.core.component.AppComponentHolder
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieTask
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.android.MainThreadDisposable

class LottieAnimObservable(val anim: LottieAnim) :
    Observable<LottieComposition>() {

    override fun subscribeActual(observer: Observer<in LottieComposition>) {
        val emitter = LoadEmitter(observer)
        // onSubscribe comes before run so the observer already holds the Disposable when any
        // listener fires; a result delivered at once would otherwise reach an observer that has
        // not been told it is subscribed.
        observer.onSubscribe(emitter)
        emitter.run()
    }

    /** This load, added to [request] when subscribed so that clearing [request] drops it. */
    fun bindRequest(request: CompositeDisposable): Observable<LottieComposition> = doOnSubscribe { request.add(it) }

    inner class LoadEmitter(val observer: Observer<in LottieComposition>) :
        MainThreadDisposable(), Runnable {

        // 将加载结果转发给观察者
        val mLottieListener: LottieListener<LottieComposition> =
            LottieListener<LottieComposition> { c ->
                if (c == null) {
                    if (!this.isDisposed) {
                        observer.onError(NullPointerException("load null anim"))
                    }
                } else {
                    if (!this.isDisposed) {
                        observer.onNext(c)
                        observer.onComplete()
                    }
                }
            }

        // 将加载失败转发给观察者
        val mFailureListener: LottieListener<Throwable> =
            LottieListener<Throwable> { e ->
                if (!this.isDisposed) {
                    observer.onError(e)
                }
            }

        /**
         * Volatile because run may set it on one thread while onDispose, which
         * MainThreadDisposable runs on the main thread, reads it. If disposal happens before run
         * assigns it, nothing is removed and only the isDisposed checks stop delivery.
         */
        @Volatile
        var task: LottieTask<LottieComposition>? = null

        override fun run() {
            val component = AppComponentHolder.baseAppComponent
            task = LottieCompositionFactory.fromAsset(component.context(), anim.name)
                .addListener(mLottieListener)
                .addFailureListener(mFailureListener)
        }

        override fun onDispose() {
            task?.removeListener(mLottieListener)
            task?.removeFailureListener(mFailureListener)
        }
    }
}
