/*
 * Extension functions that route a View's clicks through RxBinding's throttleFirst, so only the
 * first click in each 500 ms window reaches the handler. Stream errors are printed rather than
 * rethrown.
 */
package app.network.check

import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

fun View.setDebouncedClickListener(listener: View.OnClickListener) {
    val view = this
    view.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
        .subscribe({ listener.onClick(view) }, { it.printStackTrace() })
}

fun View.setDebouncedClickAction(action: (View) -> Unit) {
    val view = this
    view.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
        .subscribe({ action.invoke(view) }, { it.printStackTrace() })
}
