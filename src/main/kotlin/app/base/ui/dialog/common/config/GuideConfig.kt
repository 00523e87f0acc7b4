package app.base.ui.dialog.common.config

import android.view.Gravity

/** The guide dialogs' window: the dialog's own theme (0), in the middle of the screen. */
object GuideConfig {
    fun theme(): Int = 0

    fun gravity(): Int = Gravity.CENTER
}
