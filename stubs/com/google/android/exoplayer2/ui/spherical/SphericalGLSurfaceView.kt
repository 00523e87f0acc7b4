// Stand-in for ExoPlayer's 360-degree video surface (ExoPlayer is not served): a plain GLSurfaceView.
package com.google.android.exoplayer2.ui.spherical

import android.content.Context
import android.opengl.GLSurfaceView

class SphericalGLSurfaceView(context: Context) : GLSurfaceView(context)
