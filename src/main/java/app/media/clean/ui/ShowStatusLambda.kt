/*
 * Logs a tagged event whose value is chosen by the view model's login state (2, 4 or any other
 * value), then sets the sort type LiveData to 1.
 */
package app.media.clean.ui

import app.media.track.EventTracker
import app.text.codec.strings.core.StringDecoder
import oO00ooOO.oo00o0o0.o0000

internal class ShowStatusLambda(
    private val ahData : DocumentCleanFragment
) :() -> Unit {
    override fun invoke() {
        val status = this.ahData.viewModel.loginState
        EventTracker.logEventTagged(o0000.ooOoO0oo(byteArrayOf(), 217), if (status == 2) StringDecoder.decode(byteArrayOf(), 62) else if (status == 4) o0000.ooOoO0oo(byteArrayOf(), 126) else o0000.ooOoO0oo(byteArrayOf(), 186))
        this.ahData.viewModel.sortTypeLiveData.setValue(1)
    }
}
