/*
 * Shows a cancelable AlertDialog inflated from the cleanupx_open_tools_failure layout, whose
 * button cancels it.
 */
package app.torch.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import app.R

fun showFailureDialog(context: Context) {
    val inflate = View.inflate(context, R.layout.cleanupx_open_tools_failure, null)
    val button = inflate.findViewById<View>(R.id.button) as Button
    val builder = AlertDialog.Builder(context)
    builder.setView(inflate)
    builder.setCancelable(true)
    val create = builder.create()
    create.show()
    // The listener captures the dialog created above, so a click cancels that same instance.
    button.setOnClickListener {
        create.cancel()
    }
}
