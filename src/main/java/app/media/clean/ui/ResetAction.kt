/*
 * Resets sorting on the clean screen: logs an event tagged by login state, then writes 512 to the
 * clean view model's sortTypeLiveData.
 */
package app.media.clean.ui

import app.media.track.EventTracker
import app.protect.text.codec.impl.TextDecoder
import runtime.strings.StringDecoder

class ResetAction(private val host: DocumentCleanFragment) : () -> Unit {
    override fun invoke() {
        val loginState = DocumentCleanFragment.getCleanViewModel(host).loginState
        var str: String = StringDecoder.decode(byteArrayOf(), 186)
        if (loginState == 2) {
            str = TextDecoder.decode(byteArrayOf(), 62)
        }  else if (loginState == 4){
            str = StringDecoder.decode(byteArrayOf(), 126)
        }
        EventTracker.logEventTagged(
            TextDecoder.decode(byteArrayOf(), 238), str
        )
        // Setting value notifies that LiveData's active observers and must run on the main thread.
        DocumentCleanFragment.getCleanViewModel(host).sortTypeLiveData.value = 512
    }
}
