/*
 * Holds one shared MediaPlayer, null until some caller assigns it.
 */
package app.animation

import android.media.MediaPlayer

object SoundPlayerHolder {
    @JvmField
    var player : MediaPlayer? = null
}
