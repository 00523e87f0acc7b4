/*
 * Reacts to a numeric result by opening the gallery dialog on the owner's activity, unless the
 * result is -1. The dialog's own result is subscribed to and then ignored.
 */
package app.background.exit

import app.background.exit.DismissObserver as GalleryOpenLambda
import app.background.exit.NoOpIntegerConsumer as IgnoreResultConsumer
import app.strings.cipher.core.base.StringCipher
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment
import io.reactivex.rxjava3.internal.functions.Functions
import support.strings.StringDecoder

class GalleryPickLambda constructor(val owner: GalleryOpenLambda<*>) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        with(p1 as  Number) {
            // A value of -1 stops here and opens no dialog. The input must be a Number, so null or
            // any other type fails the cast.
            if (this.toInt() == -1) {
                return
            }
            // The shared no-op consumer discards whatever the dialog returns.
            GalleryDialogFragment.newInstance(StringDecoder.decode(byteArrayOf(), 105)).showForResult(owner.activity.supportFragmentManager, StringCipher.decode(byteArrayOf(), 198))
                .subscribe(IgnoreResultConsumer.INSTANCE, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        }
    }
}
