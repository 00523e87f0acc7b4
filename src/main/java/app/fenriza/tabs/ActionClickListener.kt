/*
 * On click, this logs a warning and then navigates through RouteNavigator with two fixed string
 * arguments. requireContext throws if the fragment is not attached to a context.
 */
package app.fenriza.tabs

import android.view.View
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment
import kit.strings.StringCipher
import app.network.check.PageNavigator as RouteNavigator
import app.debug.AppLogger
import lib.strings.StringDecoder

class ActionClickListener(private val fragment: FenriZaFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        AppLogger.logWarning(StringCipher.decode(byteArrayOf(), 121))
        RouteNavigator.navigateWithParams(fragment.requireContext(), StringCipher.decode(byteArrayOf(), 168), StringDecoder.decode(byteArrayOf(), 120))
    }
}
