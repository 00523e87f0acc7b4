/*
 * Handles the shared header toolbar's clicks for the phrase fragment.
 */
package phrase.observer

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.framework.core.component.AppComponentHolder
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class PhraseToolbarListener(private val f: PhraseFragment) : CommonHeaderToolbar.ToolbarListener {

    /**
     * The action string comes from a helper call; only receivers registered with
     * LocalBroadcastManager in this process get the intent.
     */
    override fun onBackClick() { // 发送本地广播
        LocalBroadcastManager.getInstance(AppComponentHolder.baseAppComponent.application())
            .sendBroadcast(Intent(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 147)))
    }

    override fun onWalletClick() {
        // requireActivity throws if the fragment is no longer attached.
        f.requireActivity().finish()
    }
}
