/*
 * Wraps an ExoPlayer instance and its PlayerView so a caller can stream one address into a
 * FrameLayout and watch playback state through LiveData. The constructor builds the player and
 * view, attaches a video-size listener and a playback listener, and registers a lifecycle observer
 * with the owner. play stores the container and calls prepare, and the playback listener only adds
 * the view to that container once the player reports state 3. Each handled playback-state change
 * posts a new PlayStateHolder to stateLiveData, and pause posts PAUSE directly.
 */
package app.player.state

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.download.cache.DownloadLogger
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.video.VideoListener
import com.mc.cpyr.module_player.PlayerLifecycleObserver
import com.mc.cpyr.module_player.PlayState
import java.util.Collections
import java.util.Objects

class AmazingVideoPlayer(private val context: Context, private val owner: LifecycleOwner) {
    internal lateinit var playerView: PlayerView
    internal lateinit var player: SimpleExoPlayer
    /**
     * Updated with setValue only, which LiveData permits just on the main thread. A new holder is
     * posted for every change, so observers see repeated states as fresh values.
     */
    internal val stateLiveData = MutableLiveData<PlayStateHolder>()
    private lateinit var container: FrameLayout
    /**
     * True while playerView sits in the current container. Without it, a second state 3 (after
     * buffering) would call addView on a view that already has a parent, which Android rejects
     * with an exception.
     */
    private var attached: Boolean = false

    private val videoSizeListener = object : VideoListener {
        override fun onVideoSizeChanged(width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {
            val ratio = width / height
            val tag = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 17)
            val builder = StringBuilder()
            o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.oo0o00Oo(byteArrayOf(), 77, builder, width)
            o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.oo0o00Oo(byteArrayOf(), 202, builder, height)
            Log.i(tag, builder.append(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 215)).append(ratio).toString())
            val screenTag = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 22)
            val screenBuilder = StringBuilder()
                .append(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 82))
                .append(o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.ooO0O00O(byteArrayOf(), 63, context.resources).widthPixels)
                .append(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 199))
            o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.oo00O00O(screenBuilder,
                o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.ooO0O00O(byteArrayOf(), 127, context.resources).heightPixels, screenTag)
            // Frames wider than tall get resize mode 1. Square or portrait frames, such as
            // 720x1280, get mode 2.
            if (width > height) {
                playerView.resizeMode = 1
            } else {
                playerView.resizeMode = 2
            }
        }
    }
    private val playerListener = object : Player.EventListener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            Log.i(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 240),
                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 104) + playbackState)
            // Playback states other than 1 to 4 post nothing, so the last posted state stays
            // current.
            when (playbackState) {
                1 -> {
                    stateLiveData.setValue(PlayStateHolder(PlayState.ERROR))
                }
                2 -> {
                    stateLiveData.setValue(PlayStateHolder(PlayState.BUFFERING))
                }
                3 -> {
                    // Runs on the first ready state after each play call. The container is set in
                    // play before prepare, so it is always initialised by the time this branch
                    // runs.
                    if (!attached) {
                        DownloadLogger.getLogger().log(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 109))
                        container.addView(this@AmazingVideoPlayer.playerView)
                        attached = true
                    }
                    stateLiveData.setValue(PlayStateHolder(PlayState.READY))
                }
                4 -> {
                    stateLiveData.setValue(PlayStateHolder(PlayState.COMPLETE))
                }
            }
        }

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            Log.i(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 74),
                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 165) + playWhenReady)
        }
    }

    /**
     * Controls are hidden, so callers drive playback only through play and pause.
     */
    init {
        playerView = PlayerView(context)
        val builder = SimpleExoPlayer.Builder(context)
        player = builder.build()
        playerView.useController = false
        playerView.player = player
        player.addVideoListener(videoSizeListener)
        player.addListener(playerListener)

        owner.lifecycle.addObserver(PlayerLifecycleObserver(this))

    }

    /**
     * Reuses the one player for every call and replaces its media with the single parsed address.
     * playWhenReady is set before prepare, so playback starts as soon as the player is ready. The
     * view stays out of the container until state 3, so nothing is shown while the media loads.
     */
    fun play(container: FrameLayout, name: String, listener: (MutableLiveData<PlayStateHolder>) -> Unit) {
        this.container = container
        DownloadLogger.getLogger().log(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 241))
        // An earlier play call may have left the view in another container. It is detached here,
        // and attached is reset so the ready branch adds it to the new container.
        val parentPlay = playerView.parent
        if (parentPlay != null) {
            val child = parentPlay as ViewGroup
            val index = child.indexOfChild(this@AmazingVideoPlayer.playerView)
            if (index >= 0) {
                child.removeViewAt(index)
                attached = false
            }
        }
        playerView.player = player
        val exoPlayer = player
        val dataSourceFactory = DefaultDataSourceFactory(context)
        // Media item for the given address
        val uri = Uri.parse(name)
        // Replaces the current playlist with the single media source
        exoPlayer.setMediaItem(MediaItem.fromUri(uri))

        // Default audio attributes
        exoPlayer.setAudioAttributes(AudioAttributes.DEFAULT, true)
        exoPlayer.playWhenReady = true
        // Repeat mode 1 makes playback loop rather than stopping for good at the end.
        exoPlayer.repeatMode = 1
        exoPlayer.prepare()
        // Called synchronously after prepare. At that moment the LiveData may still hold the last
        // state from a previous play call.
        listener(stateLiveData)
    }

    /**
     * Only stops playback from advancing. It posts PAUSE itself because the playback-state
     * listener has no branch that produces it.
     */
    fun pause() {
        player.playWhenReady = false
        stateLiveData.setValue(PlayStateHolder(PlayState.PAUSE))
    }
}
