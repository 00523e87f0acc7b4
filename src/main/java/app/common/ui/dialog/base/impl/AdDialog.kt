package app.common.ui.dialog.base.impl

import android.app.Dialog
import android.content.Context

/** The window of an ad dialog: a plain dialog in the given theme. */
open class AdDialog(context: Context?, themeResId: Int) : Dialog(requireNotNull(context), themeResId)
