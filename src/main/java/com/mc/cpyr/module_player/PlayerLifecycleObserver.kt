/*
 * Ties an AmazingVideoPlayer to a lifecycle owner, so it pauses on pause, resumes playback on
 * resume and is released on destroy, with each change posted to the player's state LiveData.
 */
package com.mc.cpyr.module_player

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.player.state.AmazingVideoPlayer
import app.player.state.PlayStateHolder
import com.google.android.exoplayer2.ui.spherical.SphericalGLSurfaceView

internal class PlayerLifecycleObserver(private val player: AmazingVideoPlayer, ) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                // Clears overlay views, releases the player, then publishes COMPLETE; setting
                // value directly needs the main thread, where lifecycle callbacks arrive.
                player.playerView.overlayFrameLayout?.removeAllViews()
                player.player.release()
                player.stateLiveData.value = PlayStateHolder(
                    PlayState.COMPLETE
                )
            }
            Lifecycle.Event.ON_PAUSE -> {
                // As a GLSurfaceView, the spherical surface needs onPause and onResume along with
                // the host so its render thread stops and restarts.
                if (player.playerView.videoSurfaceView is SphericalGLSurfaceView) {
                    (player.playerView.videoSurfaceView as SphericalGLSurfaceView).onPause()
                }
                player.pause()
            }
            Lifecycle.Event.ON_RESUME -> {
                if (player.playerView.videoSurfaceView is SphericalGLSurfaceView) {
                    (player.playerView.videoSurfaceView as SphericalGLSurfaceView).onResume()
                }
                Log.i(
                    o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 231),
                    oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 209)
                )
                // PLAYING is reported right after playWhenReady is set, even while the player may
                // still be buffering.
                player.player.playWhenReady = true
                player.stateLiveData.value = PlayStateHolder(
                    PlayState.PLAYING
                )
            }
            else -> {}
        }
    }
}
