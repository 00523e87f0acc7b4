/*
 * Logs a counted event whose parameter is chosen from the shared view model's loginState, then
 * sets that view model's sort type to 4.
 */
package app.media.clean.ui

import app.media.track.EventTracker
import app.util.text.crypt.impl.StringDecoder
import shared.strings.StringCipher

public class DocumentCleanAction(@JvmField val documentFragment: DocumentCleanFragment) : Function0<Unit> {
    override fun invoke(): Unit {
        val currentTabType = DocumentCleanFragment.getCleanViewModel(documentFragment).loginState
        val eventId = StringDecoder.decode(byteArrayOf(), 233)
        // loginState 2 and 4 each select their own parameter, and any other value, including 0,
        // falls through to the last branch.
        val paramValue = if (currentTabType == 2) {
            StringDecoder.decode(byteArrayOf(), 62)
        } else if (currentTabType == 4) {
            StringCipher.decode(byteArrayOf(), 126)
        } else {
            StringCipher.decode(byteArrayOf(), 186)
        }
        EventTracker.logEventCounted(eventId, paramValue)
        DocumentCleanFragment.getCleanViewModel(documentFragment).sortTypeLiveData.value = 4
    }
}
