/*
 * Handles a click by starting an activity whose data URI carries this app's package name, then
 * recording a decoded value in preferences under the dialog's permission name, then closing the
 * dialog.
 */
package app.permission.dialog

import android.content.Intent
import android.net.Uri
import android.view.View
import app.core.context.AppGlobals
import app.storage.PrefsHelper
import app.util.text.codec.impl.StringDecoder

class OpenSettingsListener(val dialog: PermissionDialogFragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val intent = Intent(StringDecoder.decode(byteArrayOf(), 116))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val uri = Uri.fromParts(StringDecoder.decode(byteArrayOf(), 42), AppGlobals.getApplication().packageName, null)
        intent.data = uri
        AppGlobals.getContext().startActivity(intent)
        // The !! throws NullPointerException if permissionName was set to null, and by then the
        // activity has already been started.
        val permissionName = dialog.permissionName!!
        PrefsHelper.storeString(permissionName, StringDecoder.decode(byteArrayOf(), 199))
        dialog.dismiss()
    }
}
