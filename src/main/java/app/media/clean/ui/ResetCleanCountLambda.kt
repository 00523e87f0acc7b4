/*
 * Logs a counted event whose extra value depends on the clean view model's login state, then sets
 * that view model's sort type to 32.
 */
package app.media.clean.ui

import app.media.track.EventTracker
import app.util.text.codec.core.StringDecoder
import support.text.ByteStringDecoder

class ResetCleanCountLambda(private val fragment: DocumentCleanFragment): () -> Unit {
    override fun invoke() {
        // States 2 and 4 get their own extra values; every other state uses the default branch.
        when(DocumentCleanFragment.getCleanViewModel(fragment).loginState){
            2 ->{EventTracker.logEventCounted(StringDecoder.decode(byteArrayOf(), 238), StringDecoder.decode(byteArrayOf(), 62))}
            4 ->{EventTracker.logEventCounted(StringDecoder.decode(byteArrayOf(), 238), ByteStringDecoder.decode(byteArrayOf(), 126))}
            else ->{EventTracker.logEventCounted(StringDecoder.decode(byteArrayOf(), 238), ByteStringDecoder.decode(byteArrayOf(), 186))}
        }
        // Setting value must happen on the main thread, and observers then see 32 as the new sort
        // type.
        DocumentCleanFragment.getCleanViewModel(fragment).sortTypeLiveData.value = 32
    }
}
