/*
 * Keeps the console checkbox state in PrefsStore under StringKeys.refreshKey: checkbox changes and
 * the one-argument enabled write it, and the no-argument enabled reads it, defaulting to false.
 */
package app.console.ui

import android.widget.CompoundButton
import app.debug.refresh.StringKeys
import app.base.lib.common.storage.prefs.PrefsStore

/** Persists the console checkbox state. */
object ConsoleCheckListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        PrefsStore.putBoolean(StringKeys.refreshKey, checked)
    }

    /** The saved checkbox state. */
    fun enabled(): Boolean = PrefsStore.getBoolean(StringKeys.refreshKey, false)

    fun enabled(checked: Boolean) {
        PrefsStore.putBoolean(StringKeys.refreshKey, checked)
    }
}
