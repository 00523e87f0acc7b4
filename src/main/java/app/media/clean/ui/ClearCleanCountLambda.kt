/*
 * Logs one event whose extra value depends on the view model's login state, then sets the sort
 * type to 4.
 */
package app.media.clean.ui

import app.media.track.EventTracker
import app.util.text.codec.core.StringDecoder
import com.vellafen.module.cyleLor.VideoCleanFragment
import support.text.ByteStringDecoder

class ClearCleanCountLambda(private val fragment: VideoCleanFragment): () -> Unit {
    override fun invoke() {
        // States 2 and 4 pick their own extra value; any other state takes the default branch.
        when(fragment.viewModel.loginState){
            2 ->{EventTracker.logEventExtra(ByteStringDecoder.decode(byteArrayOf(), 136), StringDecoder.decode(byteArrayOf(), 62))}
            4 ->{EventTracker.logEventExtra(ByteStringDecoder.decode(byteArrayOf(), 136), ByteStringDecoder.decode(byteArrayOf(), 126))}
            else ->{EventTracker.logEventExtra(ByteStringDecoder.decode(byteArrayOf(), 136), ByteStringDecoder.decode(byteArrayOf(), 186))}
        }
        // Setting value must happen on the main thread, and it notifies the sort-type observers.
        fragment.viewModel.sortTypeLiveData.value = 4
    }
}
