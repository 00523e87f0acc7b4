package app.media.clean.ui

import app.media.track.EventTracker
import app.text.codec.base.impl.StringCipher
import common.strings.StringDecoder

class ScanProgressLambda(val owner: CleanStatusOwner) : () -> Unit {
    
    override fun invoke() {
        val viewModel = CleanStatusOwner.getCleanViewModel(owner)
    
        val tabPrefix = viewModel.tabs.takeIf { it == 2 }?.let { StringCipher.decode(byteArrayOf(), 62) }
            ?: viewModel.tabs.takeIf { it == 4 }?.let { StringDecoder.decode(byteArrayOf(), 126) }
            ?: StringDecoder.decode(byteArrayOf(), 186)
    
        EventTracker.logEventTagged(StringCipher.decode(byteArrayOf(), 238), tabPrefix)
        CleanStatusOwner.getCleanViewModel(owner).switcher.show(16)
    }
}
