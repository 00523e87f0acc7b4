/*
 * Turns an ARouter navigation to one route into an observable that emits a single Fragment.
 * subscribeActual gives the observer a RouteEmitter as its disposable and then runs it
 * synchronously on the subscribing thread.
 */
package app.navigation.fragment

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import app.common.text.SpanUtils
import core.text.TextDecoder
import reactive.stream.api.core.BaseObservable
import reactive.stream.api.core.Observer
import reactive.stream.api.disposables.AbstractDisposable

class FragmentRouteObservable(val route: String) : BaseObservable<Fragment>() {

    override fun subscribeActual(observer: Observer<in Fragment>) {
        val disposable = RouteEmitter(observer)
        observer.onSubscribe(disposable)
        disposable.run()
    }

    inner class RouteEmitter(val observer: Observer<in Fragment>) : AbstractDisposable(), Runnable {

        override fun run() {
            // A result that is not a Fragment, null included, leads to an error.
            val result = ARouter.getInstance().build(route).navigation()
            if (result is Fragment) {
                // Once the observer has disposed, the emitter sends no further signals.
                if (!isDisposed) {
                    observer.onNext(result)
                    observer.onComplete()
                }
            } else {
                if (!isDisposed) {
                    // The error message ends with the route followed by ')'.
                    observer.onError(NullPointerException(SpanUtils.appendAndBuild(StringBuilder().append(TextDecoder.decode(byteArrayOf(), 74)), route, ')')))
                }
                return
            }
        }

        override fun onDispose() {
        }
    }
}
