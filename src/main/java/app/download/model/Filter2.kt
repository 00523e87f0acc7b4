package app.download.model

/** A test or mapping applied to one input (for example, whether an ad slot is held back). */
fun interface Filter2<in T, out R> {
    fun apply(input: T): R
}
