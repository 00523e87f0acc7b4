package app.api.client

/** Holds the implementation a facade hands its calls to; null until one is set. */
open class ValueHolder<T>() {
    @Volatile
    var value: T? = null

    constructor(value: T?) : this() {
        this.value = value
    }
}
