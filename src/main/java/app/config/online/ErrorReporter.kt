/*
 * Serves as a (Throwable) -> Unit callback for a failed config request. It stamps the failure time
 * into ApiSessionManager, then rebuilds an event name from a chained byte array. It maps the
 * exception type to a single detail pair and broadcasts that pair through AppLogger. Last, it
 * hands the error and a rebuilt message to the session logger.
 */
package app.config.online

import android.net.ParseException
import app.debug.AppLogger
import app.shield.strings.codec.impl.StringDecoder
import com.google.gson.JsonParseException
import com.tz.gg.appproxy.config.ApiResponseException
import java.net.ConnectException
import java.net.UnknownHostException
import org.json.JSONException
import retrofit2.HttpException
import text.cipher.TextDecoder
import util.collection.maps.ext.paramMapOf

/**
 * Records the failure time, reports the error type as an event and logs the error.
 */
object ErrorReporter : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // The failure time is stored as the last refresh time, so a failed attempt updates the
        // same timestamp a refresh does.
        ApiSessionManager.lastRefreshTime.update(System.currentTimeMillis())
        // each byte is XOR-chained with the one before it
        val eventBytes = byteArrayOf()
        // The walk runs from the last index down to 1, so each byte is XORed with its neighbour's
        // still-encoded value; going upward would mix in an already-decoded byte.
        var eventIndex = 5
        while (eventIndex >= 1) {
            eventBytes[eventIndex] = (eventBytes[eventIndex].toInt() xor eventBytes[eventIndex - 1].toInt()).toByte()
            eventIndex--
        }
        // Index 0 has no predecessor, so it is XORed with the fixed seed instead.
        eventBytes[0] = (98 xor eventBytes[0].toInt()).toByte()
        val eventName = String(eventBytes)
        val version = QueryParams.VERSION
        // The first matching branch wins and anything unmatched falls to else. Only HttpException
        // (its status code) and ApiResponseException (its respCode appended to the value) put data
        // from the error itself into the event.
        val details = when (error) {
            is HttpException -> paramMapOf(
                TextDecoder.decode(byteArrayOf(), 186) to error.code().toString()
            )
            is JsonParseException -> paramMapOf(
                StringDecoder.decode(byteArrayOf(), 238) to StringDecoder.decode(byteArrayOf(), 157)
            )
            is JSONException -> paramMapOf(
                TextDecoder.decode(byteArrayOf(), 216) to StringDecoder.decode(byteArrayOf(), 253)
            )
            is ParseException -> paramMapOf(
                StringDecoder.decode(byteArrayOf(), 71) to TextDecoder.decode(byteArrayOf(), 151)
            )
            is ConnectException -> paramMapOf(
                TextDecoder.decode(byteArrayOf(), 50) to StringDecoder.decode(byteArrayOf(), 47)
            )
            is UnknownHostException -> paramMapOf(
                TextDecoder.decode(byteArrayOf(), 118) to TextDecoder.decode(byteArrayOf(), 221)
            )
            is ApiResponseException -> paramMapOf(
                StringDecoder.decode(byteArrayOf(), 32) to TextDecoder.decode(byteArrayOf(), 49) + error.respCode
            )
            else -> paramMapOf(
                TextDecoder.decode(byteArrayOf(), 27) to TextDecoder.decode(byteArrayOf(), 116)
            )
        }
        AppLogger.broadcast(eventName, details)
        val logger = ApiSessionManager.logger()
        val messageBytes = byteArrayOf()
        // This is the same backward chain over indices 11 down to 1, with a different seed for
        // index 0.
        var messageIndex = 11
        while (messageIndex >= 1) {
            messageBytes[messageIndex] = (messageBytes[messageIndex].toInt() xor messageBytes[messageIndex - 1].toInt()).toByte()
            messageIndex--
        }
        messageBytes[0] = (195 xor messageBytes[0].toInt()).toByte()
        logger.error(error, String(messageBytes))
    }
}
