package app.download.model

/** Receives one result, which may be missing. */
fun interface AdCallback<T> {
    fun accept(value: T?)
}
