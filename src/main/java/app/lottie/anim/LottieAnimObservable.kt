package app.lottie.anim

import app.framework.core.component.AppComponentHolder
import com.airbnb.lottie.LottieComposition as o000o00o
import com.airbnb.lottie.LottieCompositionFactory as o00o0oo
import com.airbnb.lottie.LottieListener as ooOoo0oO_2
import com.airbnb.lottie.LottieTask
import io.reactivex.rxjava3.core.Observer as OooooO0_2
import io.reactivex.rxjava3.core.Observable as ooooooOo_2
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.android.MainThreadDisposable as o00oO0o

/**
 * Emits at most one loaded animation and then completes, or emits an error.
 */
class LottieAnimObservable(val anim: LottieAnim) :
    ooooooOo_2<o000o00o>() {

    /**
     * onSubscribe must come before run so the observer holds the disposable before any result can
     * arrive.
     */
    override fun subscribeActual(observer: OooooO0_2<in o000o00o>) {
        val emitter = LoadEmitter(observer)
        observer.onSubscribe(emitter)
        emitter.run()
    }

    /** This load, added to [request] when subscribed so that clearing [request] drops it. */
    fun bindRequest(request: CompositeDisposable): ooooooOo_2<o000o00o> = doOnSubscribe { request.add(it) }

    inner class LoadEmitter(val observer: OooooO0_2<in o000o00o>) :
        o00oO0o(), Runnable {

        // 将加载结果转发给观察者
        val mLottieListener: ooOoo0oO_2<o000o00o> =
            ooOoo0oO_2<o000o00o> { c ->
                if (c == null) {
                    // Once disposed, both the null result and the loaded result are dropped
                    // instead of being delivered.
                    if (!this.isDisposed) {
                        observer.onError(NullPointerException("load null anim"))
                    }
                } else {
                    if (!this.isDisposed) {
                        // There is a single item, so onComplete follows straight after it.
                        observer.onNext(c)
                        observer.onComplete()
                    }
                }
            }

        // 将加载失败转发给观察者
        val mFailureListener: ooOoo0oO_2<Throwable> =
            ooOoo0oO_2<Throwable> { e ->
                if (!this.isDisposed) {
                    observer.onError(e)
                }
            }

        @Volatile
        var task: LottieTask<o000o00o>? = null

        /**
         * Runs on the subscribing thread.
         */
        override fun run() {
            val component = AppComponentHolder.baseAppComponent
            task = o00o0oo.fromAsset(component.context(), anim.name)
                .addListener(mLottieListener)
                .addFailureListener(mFailureListener)
        }

        override fun onDispose() {
            task?.removeListener(mLottieListener)
            task?.removeFailureListener(mFailureListener)
        }
    }
}
