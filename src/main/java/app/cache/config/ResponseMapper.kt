/*
 * Turns an ApiResponse into its ActionRecord payload for the Rx map step. Any code other than 200
 * becomes an ApiResponseException, which ends the stream at ErrorLogger.
 */
package app.cache.config

import app.config.online.ActionRecord
import app.config.online.ApiResponse
import app.security.text.codec.strings.StringDecoder
import com.tz.gg.appproxy.config.ApiResponseException
import io.reactivex.rxjava3.functions.Function

/**
 * Maps the API response to its payload (ActionRecord) or throws ApiResponseException.
 */
object ResponseMapper :
    Function<ApiResponse<ActionRecord>, ActionRecord> {
    override fun apply(response: ApiResponse<ActionRecord>): ActionRecord =
        if (response.code == 200) {
            // Code 200 is expected to carry data, and a null payload throws a NullPointerException
            // here.
            response.data!!
        } else {
            // Undo the XOR chain over the message prefix bytes
            val bytes = byteArrayOf()
            var i = 23
            while (i >= 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                i--
            }
            bytes[0] = (14 xor bytes[0].toInt()).toByte()
            // The message text joins a prefix, the code and the server message. A null message
            // becomes an empty string for the message field.
            throw ApiResponseException(
                String(bytes, Charsets.UTF_8) + " " + response.code +
                    StringDecoder.decode(byteArrayOf(), 78) + response.message,
                response.code,
                response.message.orEmpty()
            )
        }
}
