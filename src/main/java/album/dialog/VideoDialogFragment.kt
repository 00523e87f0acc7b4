/*
 * Shows a dialog that plays the video at a given path. createBinding inflates the layout, keeps
 * the binding for later lifecycle calls, and hooks the video view's prepare, error, click and
 * completion events to listener objects, several of which dismiss this fragment. onPause and
 * onDestroyView then pause, stop and release playback, so they rely on createBinding having
 * already set binding.
 */
package album.dialog

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import album.R
import album.databinding.CountdownBinding
import app.base.lib.common.dialog.BaseBindingDialogFragment
import common.ui.util.dialog.DialogDefaults

class VideoDialogFragment(private val videoPath: String): BaseBindingDialogFragment() {
    /**
     * Set only inside createBinding; reading it before then throws.
     */
    lateinit var binding: CountdownBinding

    val layoutId: Int get() = DialogDefaults.layoutId()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        DataBindingUtil.inflate<CountdownBinding>(
            inflater,
            R.layout.cleanupx_dialog_video,
            container,
            false,
        ).also { binding = it }.apply {
            videoView.apply {
                setVideoPath(videoPath)
                setOnPreparedListener(VideoStartListener(this))
                setOnErrorListener(DismissOnErrorListener(this@VideoDialogFragment))
                setOnClickListener(StopVideoClickListener(this@VideoDialogFragment))
                setOnCompletionListener(PlaybackCompletionListener(this@VideoDialogFragment))
            }
        }

    override fun onSetupComplete() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stopping and then suspending releases the player once the view is gone.
        binding.videoView.run {
            stopPlayback()
            suspend()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing is skipped when nothing is playing.
        if (binding.videoView.isPlaying)
            binding.videoView.pause()
    }

    companion object {

    }

    override fun getThemeResId(): Int {
        return DialogDefaults.themeResId()
    }
}
