/*
 * When playback ends, releases the video view's resources and closes the video dialog.
 */
package album.dialog

import android.media.MediaPlayer

class PlaybackCompletionListener(private val owner: VideoDialogFragment) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(player: MediaPlayer?) {
        owner.binding.videoView.suspend()
        owner.dismiss()
    }
}
