package app.download.model

/** Receives a result made of three values. */
fun interface AdTriCallback<A, B, C> {
    fun onResult(first: A, second: B, third: C)
}
