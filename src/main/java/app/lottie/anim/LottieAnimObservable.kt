package app.lottie.anim

import app.client.common.base.di.holder.AppComponentHolder
import o000Oo00.o000o00o.o0000.o000o00o
import o000Oo00.o000o00o.o0000.o00o0oo
import o000Oo00.o000o00o.o0000.ooOoo0oO_2
import o0oo0o0.o0000.o0000.o00oO0o.OooooO0_2
import o0oo0o0.o0000.o0000.o00oO0o.ooooooOo_2
import o0oo0o0.o0000.o0000.o0000.o00oO0o

/**
 * Emits at most one loaded animation and then completes, or emits an error.
 */
class LottieAnimObservable(val anim: LottieAnim) :
    ooooooOo_2<o000o00o>() {

    /**
     * onSubscribe must come before run so the observer holds the disposable before any result can
     * arrive.
     */
    override fun oo0oOo(observer: OooooO0_2<in o000o00o>) {
        val emitter = LoadEmitter(observer)
        observer.onSubscribe(emitter)
        emitter.run()
    }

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

        /**
         * Runs on the subscribing thread.
         */
        override fun run() {
            val component = AppComponentHolder.baseAppComponent
            o00o0oo.o00oO0o(component.context(), anim.name)
                .ooO0O0O(mLottieListener)
        }

        override fun o0000() {
        }
    }
}
