/*
 * Pulls values out of a text response into a StringPair that keeps the given name. firstIndex
 * records whether any text was present. secondIndex comes from the second number in a delimited
 * value list. An integer field between two markers is checked, and its parse failure is logged.
 * Each part fails on its own, so a bad section only logs an error and the pair is still returned.
 */
package app.traffic

import android.util.Log
import app.scene.model.StringPair
import app.common.kit.core.async.coroutines.CoroutineUtils
import app.util.builders.support.DecodeHelpers
import app.util.text.codec.bytes.StringCodec
import shared.stringtables.StringDecoder

object SpeedParser {
    @JvmStatic
    fun parse(name: String, text: String?): StringPair {
        var start = 0
        val pair = StringPair(name, "")
        // Null or empty text gives firstIndex -1, and no marker search is done.
        if (text == null || text.length == 0) {
            pair.firstIndex = -1
            return pair
        }
        pair.firstIndex = 0
        val markerIndex = text.indexOf(StringCodec.decode(byteArrayOf(), 80), ignoreCase = true)
        // A marker found at index 0 is treated like a missing one, because only positive indexes
        // are accepted.
        if (markerIndex > 0) {
            // The field starts 10 characters past the marker. For example, a marker at 5 with the
            // end marker at 20 takes characters 15 to 19.
            start = markerIndex + 10
        }
        val end = text.indexOf(StringCodec.decode(byteArrayOf(), 45), ignoreCase = true)
        if (start > 0 && end > 0 && start < end) {
            val substring = text.substring(start, end)
            Log.i(StringCodec.decode(byteArrayOf(), 15), StringDecoder.decode(byteArrayOf(), 91) + substring)
            try {
                // Only a failure of this integer parse has any effect, which is the logged error
                // below.
                substring.toInt()
            } catch (e: Exception) {
                val tag = StringCodec.decode(byteArrayOf(), 104)
                val builder = StringBuilder()
                DecodeHelpers.appendPrefix(byteArrayOf(), 160, builder, substring)
                Log.e(tag, builder.append(StringCodec.decode(byteArrayOf(), 28)).toString())
            }
        }
        val valuesIndex = text.indexOf(StringDecoder.decode(byteArrayOf(), 143))
        val valuesEnd = text.indexOf(StringCodec.decode(byteArrayOf(), 78))
        // The list starts 8 characters past its marker, and the end marker must not come before
        // that point, so the substring call cannot throw.
        if (valuesIndex > 0 && valuesEnd >= valuesIndex + 8) {
            val valuesText = text.substring(valuesIndex + 8, valuesEnd)
            val parts = valuesText.split(StringDecoder.decode(byteArrayOf(), 28))
            try {
                CoroutineUtils.fromFloat(parts[0].toFloat())
                // Only the second part is kept. Parts 0, 2 and 3 are still converted, so fewer
                // than four parts, or a non-numeric one, ends in the logged error. secondIndex may
                // already be set when that happens.
                pair.secondIndex = CoroutineUtils.fromFloat(parts[1].toFloat())
                CoroutineUtils.fromFloat(parts[2].toFloat())
                CoroutineUtils.fromFloat(parts[3].toFloat())
            } catch (e: Exception) {
                val tag = StringCodec.decode(byteArrayOf(), 166)
                val builder = StringBuilder()
                DecodeHelpers.appendLabel(byteArrayOf(), 178, builder, valuesText)
                Log.e(tag, builder.append(StringDecoder.decode(byteArrayOf(), 198)).toString())
            }
        }
        return pair
    }
}
