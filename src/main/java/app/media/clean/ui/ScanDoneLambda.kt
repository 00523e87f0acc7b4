package app.media.clean.ui

import app.media.track.EventTracker
import app.text.codec.base.impl.StringCipher
import common.strings.StringDecoder

class ScanDoneLambda(val owner: CleanStatusOwner) : () -> Unit {
    
    override fun invoke() {
        val viewModel = CleanStatusOwner.getCleanViewModel(owner)
        val mainText = viewModel.tabs.takeIf { it == 2 }?.let { StringCipher.decode(byteArrayOf(), 62) }
            ?: viewModel.tabs.takeIf { it == 4 }?.let { StringDecoder.decode(byteArrayOf(), 126) }
            ?: StringDecoder.decode(byteArrayOf(), 186)
        StringCipher.decode(byteArrayOf(), 238).run { EventTracker.logEventTagged(this, mainText) }
        CleanStatusOwner.getCleanViewModel(owner).switcher.show(128)
    }
}
