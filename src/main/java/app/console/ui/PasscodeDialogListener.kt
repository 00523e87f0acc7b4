/*
 * Handles the passcode dialog's button: the field is read and cleared, then compared with a code
 * that changes daily; a match saves the password flag in the host's store and opens the console
 * sheet.
 */
package app.console.ui

import android.content.DialogInterface
import android.widget.EditText
import support.text.StringCodec
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PasscodeDialogListener(
	private val host: CountdownHost,
	private val input: EditText,
) : DialogInterface.OnClickListener {

	override fun onClick(di: DialogInterface, i: Int) {
		val typed = input.text.toString()
		di.dismiss()
		input.setText("")

		val today = SimpleDateFormat(StringCodec.decode(byteArrayOf(), 67), Locale.getDefault())
			.format(Date())

		// 还原口令的固定前缀与后缀
		val prefixBytes = byteArrayOf()
		for (index in 8 downTo 1) {
			prefixBytes[index] = (prefixBytes[index].toInt() xor prefixBytes[index - 1].toInt()).toByte()
		}
		prefixBytes[0] = (146 xor prefixBytes[0].toInt()).toByte()
		val suffixBytes = byteArrayOf(-54)
		suffixBytes[0] = (252 xor suffixBytes[0].toInt()).toByte()

		// The expected code is prefix, then today's date in the decoded format, then suffix, so
		// yesterday's code fails.
		val code = String(prefixBytes, Charsets.UTF_8) + today + String(suffixBytes, Charsets.UTF_8)
		if (typed == code) {
			host.store.encode(host.passwordKey, true)
			host.showConsoleSheet()
		}
	}
}
