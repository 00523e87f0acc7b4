// Stand-in for ExoPlayer's PlayerView (ExoPlayer is not served): a frame with an overlay frame and no video surface.
package com.google.android.exoplayer2.ui

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.google.android.exoplayer2.SimpleExoPlayer

class PlayerView(context: Context) : FrameLayout(context) {
    var player: SimpleExoPlayer? = null
    var useController: Boolean = true
    var resizeMode: Int = 0
    val overlayFrameLayout: FrameLayout? = FrameLayout(context).also { addView(it) }
    val videoSurfaceView: View? = null
}
