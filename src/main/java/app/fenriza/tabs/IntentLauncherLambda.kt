package app.fenriza.tabs

import android.content.Intent
import android.view.View
import kit.broadcast.local.LocalBroadcaster
import kit.strings.StringCipher
import lib.base.core.app.BaseApp

object IntentLauncherLambda : Function1<View, Unit> {
    override fun invoke(view: View) {
        LocalBroadcaster.of(BaseApp.baseAppComponent.appContext())
            .send(Intent(StringCipher.decode(byteArrayOf(), 79)))
    }

}
