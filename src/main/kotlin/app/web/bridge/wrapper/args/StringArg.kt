package app.web.bridge.wrapper.args

import org.json.JSONObject

/** A string argument of a JavaScript call, written as a quoted JS string. */
class StringArg(val value: String) {
    fun toJs(): String = JSONObject.quote(value)
}
