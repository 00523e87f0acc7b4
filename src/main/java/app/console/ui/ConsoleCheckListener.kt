package app.console.ui

import android.widget.CompoundButton
import app.debug.refresh.StringKeys
import common.prefs.PrefsStore

/** Persists the console checkbox state. */
object ConsoleCheckListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        PrefsStore.putBoolean(StringKeys.refreshKey, checked)
    }
}
