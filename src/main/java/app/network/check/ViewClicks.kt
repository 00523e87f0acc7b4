package app.network.check

import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit
import o0oo0o0.o0000.o0000.o000Oo00.o00oO0o.o0000

fun setDebouncedClickListener(view: View, listener: View.OnClickListener) {
    view.clicks().oo(500L, TimeUnit.MILLISECONDS)
        .o0oo0o0({ listener.onClick(view) }, o0000.o000Oo00_4, o0000.ooO0O0O)
}

fun setDebouncedClickAction(view: View, action: (View) -> Unit) {
    view.clicks().oo(500L, TimeUnit.MILLISECONDS)
        .o0oo0o0({ action.invoke(view) }, o0000.o000Oo00_4, o0000.ooO0O0O)
}
