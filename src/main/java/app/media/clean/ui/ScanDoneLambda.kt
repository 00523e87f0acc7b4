/*
 * Runs as a callback on a DocumentCleanFragment. It logs a tagged event whose label comes from the
 * view model's loginState, then writes 128 into sortTypeLiveData, notifying its observers.
 */
package app.media.clean.ui

import app.media.track.EventTracker
import app.text.codec.base.impl.StringCipher
import common.strings.StringDecoder

class ScanDoneLambda(val owner: DocumentCleanFragment) : () -> Unit {
    
    override fun invoke() {
        val viewModel = DocumentCleanFragment.getCleanViewModel(owner)
        val mainText = viewModel.loginState.takeIf { it == 2 }?.let { StringCipher.decode(byteArrayOf(), 62) }
            ?: viewModel.loginState.takeIf { it == 4 }?.let { StringDecoder.decode(byteArrayOf(), 126) }
            ?: StringDecoder.decode(byteArrayOf(), 186)
        StringCipher.decode(byteArrayOf(), 238).run { EventTracker.logEventTagged(this, mainText) }
        // The event is logged before this write, so it is recorded even when observers react to
        // the new value.
        DocumentCleanFragment.getCleanViewModel(owner).sortTypeLiveData.value = 128
    }
}
