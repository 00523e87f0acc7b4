/*
 * Counts run() calls and, once enough have arrived, opens either the console sheet or a passcode
 * dialog over the activity. Which one opens depends on a boolean read from the default MMKV store
 * under passwordKey. The dialog is built once and kept in dialog, so later runs only re-show it
 * when it is hidden. Its confirm button is handled by PasscodeDialogListener, which gets this host
 * and the input field.
 */
package app.console.ui

import android.text.InputFilter
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.kotlin.subscribeBy

class CountdownHost(private val activity: FragmentActivity) : Runnable {

    val passwordKey = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 223)
    private val threshold = 8
    private var retryCount = 0
    private var dialog: AlertDialog? = null

    val store: MMKV = MMKV.defaultMMKV()

    /**
     * Counts every tick; from the 8th tick on, shows the console sheet when the
     * stored flag is set, otherwise the passcode popup (created once, re-shown
     * when hidden).
     */
    override fun run() {
        retryCount++
        val fired = retryCount >= threshold
        // With threshold 8, runs one through seven return here. The eighth run and every later one
        // go on, because retryCount is never reset.
        if (!fired) return
        // Nothing is shown once the activity is destroyed, but the count still rises.
        if (activity.isDestroyed) return

        if (store.decodeBool(passwordKey)) {
            showConsoleSheet()
        } else {
            val shown = dialog
            if (shown == null) {
                createPasscodePopup()
            } else if (!shown.isShowing) {
                dialog?.show()
            }
        }
    }

    fun showConsoleSheet() {
        ConsoleFragment()
            .showForResult(activity.supportFragmentManager, oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 67))
            .subscribeBy { }
    }

    private fun createPasscodePopup() {
        val input = EditText(activity)
        input.hint = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000.o0000(byteArrayOf(), 201)
        input.inputType = EditorInfo.TYPE_TEXT_VARIATION_PASSWORD
        input.filters = arrayOf(InputFilter.LengthFilter(20))

        dialog = AlertDialog.Builder(activity, android.R.style.Theme_Material_Light_Dialog)
            .setTitle(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 82))
            .setView(input)
            .setPositiveButton(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 77), PasscodeDialogListener(this, input))
            .create()
        dialog!!.show()
    }

}
