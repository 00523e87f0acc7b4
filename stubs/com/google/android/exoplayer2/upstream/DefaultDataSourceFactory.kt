// Stand-in for ExoPlayer's DefaultDataSourceFactory (ExoPlayer is not served): holds the context, reads nothing.
package com.google.android.exoplayer2.upstream

import android.content.Context

class DefaultDataSourceFactory(val context: Context)
