/*
 * Handles a tap on the clean button for the current media selection taken from the shared
 * MediaSelection singleton. It logs a click event, then asks the host's dataHolder for a
 * confirmation dialog with a confirm callback and a cancel callback. Each callback logs its own
 * event. Confirm also shows loading, makes the dialog non-cancelable and starts a DialogLauncher
 * kept in host.pendingTask.
 */
package app.media.clean.ui

import android.view.View
import app.feature.media.selection.MediaSelection
import app.media.track.EventTracker
import app.text.codec.base.impl.StringCipher
import common.strings.StringDecoder

class CleanButtonClickListener(val host: ImageCleanFragment) : View.OnClickListener {
    
    override fun onClick(v: View) {
        val selectedMedia = MediaSelection.getInstance().selectedItems
        // With nothing selected the tap does nothing: no event is logged and no dialog is shown.
        if (selectedMedia.isEmpty()) return
        
        val tabs = host.viewModel.loginState
        // loginState 2 picks the first label and 4 picks the second. Any other value, for example
        // 3, falls through both takeIf checks to the default label.
        val mode = tabs.takeIf { it == 2 }
            ?.let { StringCipher.decode(byteArrayOf(), 62) }
            ?: tabs.takeIf { it == 4 }
            ?.let { StringDecoder.decode(byteArrayOf(), 126) }
            ?: StringDecoder.decode(byteArrayOf(), 186)
        EventTracker.logEventExtra(StringCipher.decode(byteArrayOf(), 201), mode)
        
        // If dataHolder is null, no dialog appears, but the click event above has already been
        // logged.
        host.dataHolder?.showConfirmDialog(
            host.requireActivity(),
            selectedMedia,
            {
                // The label is read again here, so it reflects loginState when the dialog button
                // is pressed, not when the clean button was tapped.
                val confirmTabs = host.viewModel.loginState
                val confirmMode = confirmTabs.takeIf { it == 2 }
                    ?.let { StringCipher.decode(byteArrayOf(), 62) }
                    ?: confirmTabs.takeIf { it == 4 }
                    ?.let { StringDecoder.decode(byteArrayOf(), 126) }
                    ?: StringDecoder.decode(byteArrayOf(), 186)
                EventTracker.logEventExtra(
                    StringDecoder.decode(byteArrayOf(), 251),
                    confirmMode
                )
                host.showLoading(StringCipher.decode(byteArrayOf(), 209))
                host.setDialogCancelable(false)
                val task = DialogLauncher(host)
                // The task is assigned before run(), so host.pendingTask already refers to it
                // while run() executes.
                host.pendingTask = task
                task.run()
            },
            {
                val cancelTabs = host.viewModel.loginState
                val cancelMode = cancelTabs.takeIf { it == 2 }
                    ?.let { StringCipher.decode(byteArrayOf(), 62) }
                    ?: cancelTabs.takeIf { it == 4 }
                    ?.let { StringDecoder.decode(byteArrayOf(), 126) }
                    ?: StringDecoder.decode(byteArrayOf(), 186)
                EventTracker.logEventExtra(
                    StringCipher.decode(byteArrayOf(), 227),
                    cancelMode
                )
            },
            StringDecoder.decode(byteArrayOf(), 208)
        )
    }
}
