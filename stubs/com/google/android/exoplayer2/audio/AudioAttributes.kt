// Stand-in for ExoPlayer's AudioAttributes (ExoPlayer is not served): only the default attributes.
package com.google.android.exoplayer2.audio

class AudioAttributes private constructor() {
    companion object {
        @JvmField
        val DEFAULT = AudioAttributes()
    }
}
