package app.download.model

/** Receives a result made of two values. */
fun interface AdBiCallback<A, B> {
    fun onReady(first: A, second: B)

    /** The scene pages hand their result on under this name. */
    fun onResult(first: A, second: B) = onReady(first, second)
}
