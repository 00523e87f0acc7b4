package app.ads.api

/** Error callback that ignores the error. */
object ThrowableHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
    }
}
