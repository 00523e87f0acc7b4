package app.cleanup.ui

import album.dialog.RecycledConfirmDialog

/**
 * Listener used by the confirmation dialog. [delete] runs [deleteAction],
 * [cancel] runs [confirmAction].
 */
class ConfirmActions(
    private val deleteAction: () -> Unit,
    private val confirmAction: () -> Unit
) : RecycledConfirmDialog.Listener {

    override fun delete() {
        deleteAction.invoke()
    }

    override fun cancel() {
        confirmAction.invoke()
    }
}
