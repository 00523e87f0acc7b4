/*
 * Runs as a callback on a VideoCleanFragment. It logs a detail event under a fixed decoded name
 * with a loginState-based label, then writes 8 into sortTypeLiveData.
 */
package app.media.clean.ui

import app.media.track.EventTracker
import app.text.codec.base.impl.StringCipher
import com.vellafen.module.cyleLor.VideoCleanFragment
import common.strings.StringDecoder

class VideoCleanLambda(val owner: VideoCleanFragment) : Function0<Unit> {
    
    override fun invoke() {
        val viewModel = owner.viewModel
        // The event name does not vary, unlike the label below, which depends on loginState.
        val tabName = StringDecoder.decode(byteArrayOf(), 11)
    
        val logContent = viewModel.loginState.takeIf { it == 2 }?.let { StringCipher.decode(byteArrayOf(), 62) }
            ?: viewModel.loginState.takeIf { it == 4 }?.let { StringDecoder.decode(byteArrayOf(), 126) }
            ?: StringDecoder.decode(byteArrayOf(), 186)
    
        EventTracker.logEventDetail(tabName, logContent)
        owner.viewModel.sortTypeLiveData.value = 8
    }
}
