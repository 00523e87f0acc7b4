/*
 * Stops and suspends the owning fragment's video view, releasing its playback, before dismissing
 * the dialog.
 */
package album.dialog

import android.view.View

class StopVideoClickListener(private val owner:VideoDialogFragment) : View.OnClickListener
{
	override fun onClick(view:View)
	{
		owner.binding.videoView.stopPlayback()
		owner.binding.videoView.suspend()
		owner.dismiss()
	}
}
