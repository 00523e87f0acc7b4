/*
 * A click callback that sends an in-process broadcast, built from the application context, on each
 * invoke.
 */
package app.fenriza.tabs

import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager as LocalBroadcaster
import kit.strings.StringCipher
import app.framework.core.component.AppComponentHolder as BaseApp

object IntentLauncherLambda : Function1<View, Unit> {
    override fun invoke(view: View) {
        // Only receivers registered with LocalBroadcastManager in this process receive this
        // intent.
        LocalBroadcaster.getInstance(BaseApp.baseAppComponent.appContext())
            .sendBroadcast(Intent(StringCipher.decode(byteArrayOf(), 79)))
    }

}
