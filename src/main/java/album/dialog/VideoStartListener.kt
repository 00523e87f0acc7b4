/*
 * Starts playback on the given VideoView once its media player reports that it is prepared.
 */
package album.dialog

import android.media.MediaPlayer
import android.widget.VideoView

class VideoStartListener(val videoView:VideoView) : MediaPlayer.OnPreparedListener
{
	override fun onPrepared(player:MediaPlayer) 
	{
		videoView.start()
	}
}
