/*
 * Turns a permission request result into stored preference values, a callback to the caller and,
 * when the request was neither granted nor denied, a dialog shown over the given activity. Each
 * outcome runs exactly one branch of accept, writes its own preference entries, and then reports
 * true only for a grant.
 */
package app.traffic

import androidx.fragment.app.FragmentActivity
import app.permission.dialog.PermissionDialogFragment
import app.storage.PrefsHelper
import app.base.lib.common.storage.prefs.PrefsStore
import app.permissions.result.PermissionResult
import app.util.builders.support.DecodeHelpers
import app.util.text.codec.bytes.StringCodec
import io.reactivex.rxjava3.functions.Consumer
import shared.stringtables.StringDecoder

class SessionResultConsumer<T : Any>(val callback: (Boolean) -> Unit, val activity: FragmentActivity) : Consumer<T> {
    override fun accept(result: T) {
        // The cast throws ClassCastException for any result that is not a PermissionResult, so the
        // generic T gives no type safety here.
        val permission = result as PermissionResult
        // Granted is checked before denied, so a result with both flags set counts as granted.
        if (permission.granted) {
            PrefsHelper.storeString(StringCodec.decode(byteArrayOf(), 84), StringCodec.decode(byteArrayOf(), 249))
            callback.invoke(true)
            return
        } else if (permission.denied) {
            // The denied branch sets a boolean flag and stores a string entry before the callback
            // reports false.
            PrefsStore.putBoolean(StringDecoder.decode(byteArrayOf(), 120), true)
            PrefsHelper.storeString(StringDecoder.decode(byteArrayOf(), 205), StringDecoder.decode(byteArrayOf(), 81))
            callback.invoke(false)
            return
        } else {
            PrefsStore.putBoolean(StringCodec.decode(byteArrayOf(), 237), true)
            // The callback gets false before the dialog is built, so the caller learns the outcome
            // even if showing the dialog later fails.
            callback.invoke(false)
            PrefsHelper.storeString(StringDecoder.decode(byteArrayOf(), 99), StringCodec.decode(byteArrayOf(), 36))
            val dialogTitle = StringCodec.decode(byteArrayOf(), 105)
            val dialogMessage = StringDecoder.decode(byteArrayOf(), 81)
            // The bundle is created with the message, and the title and message are then also put
            // under their own keys for the dialog to read.
            val arguments = DecodeHelpers.newBundle(byteArrayOf(), 215, dialogMessage)
            arguments.putString(StringDecoder.decode(byteArrayOf(), 180), dialogTitle)
            arguments.putString(StringDecoder.decode(byteArrayOf(), 222), dialogMessage)
            val dialog = PermissionDialogFragment()
            dialog.arguments = arguments
            val fragmentManager = activity.supportFragmentManager
            val permissionName = StringCodec.decode(byteArrayOf(), 224)
            val activityName = activity.toString()
            dialog.permissionName = permissionName
            // This stores the permission name mapped to the activity's toString text.
            PrefsHelper.storeEntry(permissionName, activityName)
            // Showing goes through the activity's support fragment manager under a fixed tag.
            dialog.show(fragmentManager, StringCodec.decode(byteArrayOf(), 79))
            return
        }
    }
}
