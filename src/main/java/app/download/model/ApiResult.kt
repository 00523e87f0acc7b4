/*
 * Holds a status code, an optional message and an optional typed payload, with a success test on
 * the code.
 */
package app.download.model

import app.util.text.codec.impl.TextCodec
import strings.codec.StringCodec

data class ApiResult<T>(
    var code: Int,
    var message: String? = null,
    var value: T? = null
) {
    companion object


    /**
     * Only a code of exactly zero counts as success; every other code, negative included, reports
     * failure.
     */
    fun isSuccess() = code == 0

    override fun toString(): String {
        return TextCodec.decode(byteArrayOf(), 117) + code +
                StringCodec.decode(byteArrayOf(), 19) + message +
                TextCodec.decode(byteArrayOf(), 145) + value + ")"
    }
}
