package app.base.state

import app.base.lib.core.common.data.DataWrapper
import app.base.lib.core.common.state.result.Success

/** A value handed on with its state; [isSuccess] when it was got without error. */
open class StateValue<T>(data: T?) : DataWrapper<T>(data) {
    val value: T? get() = data

    fun isSuccess(): Boolean = this is Success
}
