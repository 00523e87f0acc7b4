/*
 * Close-button listener set in createBinding; it logs a warning and then dismisses the owning
 * album dialog.
 */
package album.dialog

import android.view.View
import app.debug.AppLogger

class DismissClickListener(private val owner:AlbumDialogFragment) : View.OnClickListener
{
	override fun onClick(view:View)
	{
		AppLogger.logWarning(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 170))
		owner.dismiss()
	}
}
