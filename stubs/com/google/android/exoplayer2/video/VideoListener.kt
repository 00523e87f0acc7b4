// Stand-in for ExoPlayer's VideoListener (ExoPlayer is not served).
package com.google.android.exoplayer2.video

interface VideoListener {
    fun onVideoSizeChanged(width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {}
}
