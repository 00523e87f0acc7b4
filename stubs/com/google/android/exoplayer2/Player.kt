// Stand-in for ExoPlayer's Player interface (ExoPlayer is not served): the playback states and the listener the code implements.
package com.google.android.exoplayer2

interface Player {
    interface EventListener {
        fun onPlaybackStateChanged(state: Int) {}
        fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}
    }

    companion object {
        const val STATE_IDLE = 1
        const val STATE_BUFFERING = 2
        const val STATE_READY = 3
        const val STATE_ENDED = 4
    }
}
