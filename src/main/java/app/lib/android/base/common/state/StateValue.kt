package app.lib.android.base.common.state

/** A value with the state it was got in: loaded, still loading (with what is known so far), or failed (with why). */
sealed class StateValue<T>(val data: T?) {
    class Success<T>(data: T) : StateValue<T>(data)

    class Loading<T>(data: T) : StateValue<T>(data)

    class Error<T>(val message: String, data: T?) : StateValue<T>(data)
}
