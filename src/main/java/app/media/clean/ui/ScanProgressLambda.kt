/*
 * Mirrors ScanDoneLambda: it logs the same tagged event with a loginState-based label. The only
 * difference is that it writes 16 into the DocumentCleanFragment view model's sortTypeLiveData.
 */
package app.media.clean.ui

import app.media.track.EventTracker
import app.text.codec.base.impl.StringCipher
import common.strings.StringDecoder

class ScanProgressLambda(val owner: DocumentCleanFragment) : () -> Unit {
    
    override fun invoke() {
        val viewModel = DocumentCleanFragment.getCleanViewModel(owner)
    
        // loginState 2 or 4 each pick their own label, and every other value gets the default
        // label.
        val tabPrefix = viewModel.loginState.takeIf { it == 2 }?.let { StringCipher.decode(byteArrayOf(), 62) }
            ?: viewModel.loginState.takeIf { it == 4 }?.let { StringDecoder.decode(byteArrayOf(), 126) }
            ?: StringDecoder.decode(byteArrayOf(), 186)
    
        EventTracker.logEventTagged(StringCipher.decode(byteArrayOf(), 238), tabPrefix)
        DocumentCleanFragment.getCleanViewModel(owner).sortTypeLiveData.value = 16
    }
}
