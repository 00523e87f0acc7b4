package reactive.stream.api.disposables

import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean

/** A disposable that runs [onDispose] once, on the first [dispose]. */
abstract class AbstractDisposable : Disposable {

    private val disposed = AtomicBoolean()

    final override fun isDisposed(): Boolean = disposed.get()

    final override fun dispose() {
        if (disposed.compareAndSet(false, true)) {
            onDispose()
        }
    }

    protected abstract fun onDispose()
}
