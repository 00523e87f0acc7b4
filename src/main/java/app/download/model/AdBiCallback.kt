package app.download.model

/** Receives a result made of two values. */
fun interface AdBiCallback<A, B> {
    fun onReady(first: A, second: B)
}
