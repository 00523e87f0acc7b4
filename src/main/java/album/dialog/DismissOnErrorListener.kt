/*
 * Dismisses the video dialog on any player error, returning false so the player also reports
 * completion.
 */
package album.dialog

import android.media.MediaPlayer

class DismissOnErrorListener(private val dialog: VideoDialogFragment) :
    MediaPlayer.OnErrorListener {

    override fun onError(
        mp: MediaPlayer?,
        what: Int,
        extra: Int
    ): Boolean {
        dialog.dismiss()
        return false
    }
}
