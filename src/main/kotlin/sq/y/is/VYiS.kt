package sq.y.`is`

import android.media.MediaPlayer
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import java.io.File

/**
 * The app's live wallpaper: plays the downloaded wallpaper video ([videoPath]) looped and muted on the home screen.
 * Once the system runs it as the wallpaper (not a preview), [onSetListener] is told.
 */
class VYiS : WallpaperService() {

    companion object {
        /** The video the wallpaper plays. */
        @JvmStatic
        var videoPath: String? = null

        /** Told once this service is running as the wallpaper. */
        @JvmStatic
        var onSetListener: (() -> Unit)? = null
    }

    override fun onCreateEngine(): Engine = VideoEngine()

    inner class VideoEngine : Engine() {
        private var player: MediaPlayer? = null

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            if (!isPreview) {
                onSetListener?.invoke()
                onSetListener = null
            }
            val path = videoPath?.takeIf { File(it).exists() } ?: return
            player = MediaPlayer().apply {
                setSurface(holder.surface)
                setDataSource(path)
                isLooping = true
                setVolume(0f, 0f)
                prepare()
                start()
            }
        }

        override fun onVisibilityChanged(visible: Boolean) {
            val player = player ?: return
            if (visible) player.start() else player.pause()
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            player?.release()
            player = null
            super.onSurfaceDestroyed(holder)
        }
    }
}
