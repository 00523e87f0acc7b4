package lib.base.core.log.ext

import app.log.Logger

/** Logs [message] under [tagPrefix] at info level through the logger's own tag. */
fun Logger.log(tagPrefix: String, message: String) = i(tagPrefix, message)
