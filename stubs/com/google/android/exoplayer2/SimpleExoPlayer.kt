// Stand-in for ExoPlayer's SimpleExoPlayer (ExoPlayer is not served): plays nothing but keeps its state
// (media item, play-when-ready, repeat mode, playback state) and tells its listeners of each state change.
package com.google.android.exoplayer2

import android.content.Context
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.video.VideoListener

class SimpleExoPlayer(builder: Builder) {
    class Builder(val context: Context) {
        private var buildCalled = false

        fun build(): SimpleExoPlayer {
            check(!buildCalled)
            buildCalled = true
            return SimpleExoPlayer(this)
        }
    }

    private val listeners = ArrayList<Player.EventListener>()
    private val videoListeners = ArrayList<VideoListener>()
    var mediaItem: MediaItem? = null
        private set
    var audioAttributes: AudioAttributes? = null
        private set
    var repeatMode: Int = 0
    var playbackState: Int = Player.STATE_IDLE
        private set
    var playWhenReady: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                listeners.toList().forEach { it.onPlayerStateChanged(value, playbackState) }
            }
        }

    fun addListener(listener: Player.EventListener) {
        listeners.add(listener)
    }

    fun addVideoListener(listener: VideoListener) {
        videoListeners.add(listener)
    }

    /** Replaces what is played; a prepared player loads the new item at once. */
    fun setMediaItem(item: MediaItem) {
        mediaItem = item
        if (playbackState != Player.STATE_IDLE) load()
    }

    fun setAudioAttributes(attributes: AudioAttributes, handleAudioFocus: Boolean) {
        audioAttributes = attributes
    }

    /** Buffers, then is ready at once when it has a media item; without one it stays idle. */
    fun prepare() {
        if (playbackState == Player.STATE_IDLE && mediaItem != null) load()
    }

    private fun load() {
        changeState(Player.STATE_BUFFERING)
        changeState(Player.STATE_READY)
    }

    fun release() {
        changeState(Player.STATE_IDLE)
        listeners.clear()
        videoListeners.clear()
        mediaItem = null
    }

    private fun changeState(state: Int) {
        if (playbackState == state) return
        playbackState = state
        listeners.toList().forEach {
            it.onPlayerStateChanged(playWhenReady, state)
            it.onPlaybackStateChanged(state)
        }
    }
}
