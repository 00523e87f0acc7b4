package app.common.ui.ktx.base.ext

import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/** Shows [text] in a short toast, while the fragment is attached. */
fun Fragment.toast(text: CharSequence) {
    val context = context ?: return
    Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}

/** Adds [observer] to this lifecycle. */
fun Lifecycle.bindObserver(observer: LifecycleObserver) {
    addObserver(observer)
}
