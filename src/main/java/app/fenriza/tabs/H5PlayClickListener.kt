/*
 * On click, this logs a warning, looks up an H5Play service by key and calls canPlay with the
 * fragment's context.
 */
package app.fenriza.tabs

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment
import com.tz.gg.pipe.h5.H5Play
import kit.strings.StringCipher
import app.debug.AppLogger
import app.deeplink.router.ServiceLocator
import lib.strings.StringDecoder

class H5PlayClickListener(private val fragment: FenriZaFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        AppLogger.logWarning(StringDecoder.decode(byteArrayOf(), 239))
        val activity: FragmentActivity? = fragment.activity
        // The activity check runs first, so requireContext below cannot throw for a detached
        // fragment.
        if (activity != null) {
            val h5Play = ServiceLocator.getService<H5Play>(StringCipher.decode(byteArrayOf(), 100))
            // When no service is registered under that key, the click does nothing beyond logging.
            if (h5Play != null) {
                h5Play.canPlay(fragment.requireContext())
            }
        }
    }
}
