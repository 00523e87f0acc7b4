package app.base.lib.core.common.state.result

import app.base.state.StateValue

/** A value that was got without error. */
class Success<T>(data: T) : StateValue<T>(data)
