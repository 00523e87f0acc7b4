package app.gallery.callback

import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions

/** The picture chooser's result callbacks besides its result: an error goes to RxJava's error handler, completion is ignored. */
object GalleryCallbacks {
    @JvmField
    val primary: Consumer<Throwable> = Functions.ON_ERROR_MISSING

    @JvmField
    val secondary: Action = Functions.EMPTY_ACTION
}
