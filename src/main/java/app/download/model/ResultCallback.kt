package app.download.model

/** Receives one result. */
fun interface ResultCallback<in T> {
    fun accept(value: T)
}
