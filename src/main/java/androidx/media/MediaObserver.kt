package androidx.media

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media2.player.MediaPlayer

/** Pauses an ad's video player while its screen is paused and closes it when the screen goes. */
class MediaObserver(private val player: MediaPlayer) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> player.pause()
            Lifecycle.Event.ON_RESUME -> player.play()
            Lifecycle.Event.ON_DESTROY -> {
                player.close()
                source.lifecycle.removeObserver(this)
            }
            else -> {}
        }
    }
}
