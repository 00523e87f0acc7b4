/*
 * Shows a short toast with a fixed message using HotBaiduImpl's context.
 */
package app.download

import android.widget.Toast

fun showToast() {
    Toast.makeText(
        HotBaiduImpl.context,
        oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 232),
        Toast.LENGTH_SHORT
    ).show()
}
