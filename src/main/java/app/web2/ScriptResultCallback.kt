/*
 * Logs a decoded text followed by the owning controller's urlState when an evaluated script
 * reports back; the returned value itself is not read.
 */
package app.web2

import android.webkit.ValueCallback
import base.util.log.AppLog as Logger

class ScriptResultCallback<T>(
    private val owner: WebController
) : ValueCallback<String> {
    override fun onReceiveValue(result: String?) {
        Logger.d(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 195) + owner.urlState)
    }

}
