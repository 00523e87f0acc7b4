/*
 * Reacts to play-state changes by logging each handled state and toggling the image view held by
 * ObserveLoadStateLambda. Ordinal 0 shows the image, ordinal 1 decides from the fragment's
 * download and selection state, and ordinals 3 and 4 only log.
 */
package app.wallpaper.detail.lambda

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.download.cache.DownloadLogger
import app.player.state.PlayStateHolder
import app.text.StringCipher
import app.text.StringDecoder

class LoadStateObserver<T>(val host: ObserveLoadStateLambda) :
    Observer<T> {
    override fun onChanged(t: T) {
        val goldEvent = t as PlayStateHolder

        // Handled by the ordinal of the play state; ordinal 2 does nothing
        when (goldEvent.playState.ordinal) {
            0 -> {
                DownloadLogger.get().d(StringCipher.decode(byteArrayOf(), 226))

                host.imageView.isVisible = true
            }

            1 -> {
                DownloadLogger.get().d(StringDecoder.decode(byteArrayOf(), 95))

                // Downloading wins: while it runs, the image stays hidden even for a selected
                // fragment. If neither check holds, visibility stays unchanged.
                if (host.fragment.whileDownloadingWallpaper()) {
                    host.imageView.isVisible = false
                } else if (host.fragment.isFragmentSelected()) {
                    host.imageView.isVisible = true
                }
            }

            3 -> {
                DownloadLogger.get().d(StringCipher.decode(byteArrayOf(), 157))
            }

            4 -> {
                DownloadLogger.get().d(StringDecoder.decode(byteArrayOf(), 167))
            }
        }
    }
}
