/*
 * Click handler that logs a warning and opens a GalleryDialogFragment for a result on the
 * activity's support fragment manager.
 */
package app.background.exit

import android.view.View
import app.debug.AppLogger
import app.gallery.callback.GalleryCallbacks
import background.edit.BackgroundEditActivity
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment

class OpenGalleryLambda(private val activity: BackgroundEditActivity): (View) -> Unit {
    override fun invoke(view: View) {
        AppLogger.logWarning(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 50))
        // The no-op consumer ignores the emitted integer result, so only the two GalleryCallbacks
        // handlers, passed as the remaining subscribe arguments, react.
        GalleryDialogFragment.newInstance(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 51)).also { dialog ->
            dialog.showForResult(activity.supportFragmentManager, o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 255))
                .subscribe(NoOpIntegerConsumer.INSTANCE, GalleryCallbacks.primary, GalleryCallbacks.secondary)
        }
    }
}
