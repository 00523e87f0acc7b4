/*
 * Maps a ResultHolder payload to its value; any other payload type throws ClassCastException.
 */
package app.navigation.fragment

import app.session.model.result.ResultHolder
import reactive.stream.api.functions.Function

object ResultUnwrapper : Function<Any, Any> {
    override fun apply(payload: Any): Any = (payload as ResultHolder).value()
}
