/*
 * Shows a toast with a custom black layout through the app-wide context, and offers a variant that
 * posts the same call onto the main looper.
 */
package app.common.toast

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import app.base.common.R
import app.core.context.AppGlobals

object ToastUtils {
    fun show(message: CharSequence?) {
        // A null message shows nothing.
        if (message != null) {
            val toast = Toast(AppGlobals.getContext())
            val view = LayoutInflater.from(AppGlobals.getContext())
                .inflate(R.layout.base_black_toast, null)
            // The cast needs the layout's root view to be a TextView, otherwise it throws
            // ClassCastException.
            val textView = view as TextView
            textView.text = message
            toast.view = textView
            // 0 is Toast.LENGTH_SHORT.
            toast.duration = 0
            // 17 is Gravity.CENTER, so the toast sits centred with no offset.
            toast.setGravity(17, 0, 0)
            toast.show()
        }
    }

    /**
     * Created on first use and bound to the main looper.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    // 在子线程中可以使用这个方法，这个方法使用了Handled机制，它会将这个消息显示切换到主线程
    fun postToMainThread(message: CharSequence?) {
        mainHandler.post { show(message) }
    }
}
