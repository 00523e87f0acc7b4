/*
 * Handles a click by recording a decoded value in preferences under the dialog's permissionName
 * and then dismissing the dialog; a null name throws before dismissal.
 */
package app.permission.dialog

import android.view.View
import app.storage.PrefsHelper
import app.util.text.codec.impl.StringDecoder

class SaveAndDismissListener(val dialog: PermissionDialogFragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        PrefsHelper.storeString(dialog.permissionName!!, StringDecoder.decode(byteArrayOf(), 214))
        dialog.dismiss()
    }
}
