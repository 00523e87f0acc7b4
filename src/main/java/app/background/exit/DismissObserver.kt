/*
 * Reacts only to error states on the background edit screen. It logs the error message, dismisses
 * the dialog held in the activity's placeholderAdapter, and opens a ChangeBgErrorDialog whose
 * results go to GalleryPickLambda. All other states are ignored.
 */
package app.background.exit

import androidx.lifecycle.Observer
import app.ui.dialog.ChangeBgErrorDialog
import app.ui.dialog.ChangeBgHandleImageDialog
import app.download.cache.DownloadLogger
import app.ui.base4.ErrorState
import app.ui.base4.UiState
import app.util.text.codec.strings.StringCodec
import background.edit.BackgroundEditActivity
import io.reactivex.rxjava3.kotlin.subscribeBy
import oO00ooOO.oo00o0o0.o0000

class DismissObserver<T>(@JvmField val activity: BackgroundEditActivity) : Observer<T> {
    override fun onChanged(value: T) {
        // The cast throws ClassCastException for any value that is not a UiState, so this observer
        // must be attached only to a UiState source.
        value as UiState
        // On error, close the handle-image dialog and show the error dialog
        if (value is ErrorState) {
            DownloadLogger.getInstance().log(StringCodec.decode(byteArrayOf(), 251) + value.message)
            activity.placeholderAdapter.value.dismiss()
            val errorDialog = ChangeBgErrorDialog()
            errorDialog.showForResult(
                    activity.supportFragmentManager,
                    o0000.ooOoO0oo(byteArrayOf(), 157)
                ).subscribeBy(onNext = GalleryPickLambda(this))
        }

    }
}
