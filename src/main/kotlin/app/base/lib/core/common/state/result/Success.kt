package app.base.lib.core.common.state.result

import app.base.lib.core.common.data.DataWrapper

/** A value that was got without error. */
class Success<T>(data: T) : DataWrapper<T>(data)
