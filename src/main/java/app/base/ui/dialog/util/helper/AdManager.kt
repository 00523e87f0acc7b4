package app.base.ui.dialog.util.helper

import android.view.ViewGroup

/** Window sizes of the bottom dialogs. */
object AdManager {
    /** A bottom dialog is as high as its content. */
    const val height = ViewGroup.LayoutParams.WRAP_CONTENT
}
