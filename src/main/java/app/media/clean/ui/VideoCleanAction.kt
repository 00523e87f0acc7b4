/*
 * Logs an event whose parameter is picked from the view model's loginState (2, 4, or any other
 * value), then sets sortTypeLiveData to 1.
 */
package app.media.clean.ui

import app.media.track.EventTracker
import app.util.text.crypt.impl.StringDecoder
import com.vellafen.module.cyleLor.VideoCleanFragment
import shared.strings.StringCipher

public class VideoCleanAction(@JvmField val fragment: VideoCleanFragment) : Function0<Unit> {
    override fun invoke(): Unit {
        val selectedTab = fragment.viewModel.loginState
        val cleanChosen = StringDecoder.decode(byteArrayOf(), 52)
        val sourceTitle = if (selectedTab == 2) {
            StringDecoder.decode(byteArrayOf(), 62)
        } else if (4 == selectedTab) {
            StringCipher.decode(byteArrayOf(), 126)
        } else {
            StringCipher.decode(byteArrayOf(), 186)
        }
        EventTracker.logEvent(cleanChosen, sourceTitle)
        // Assigning value directly assumes the main thread, as LiveData's setter requires.
        fragment.viewModel.sortTypeLiveData.value = 1
    }
}
