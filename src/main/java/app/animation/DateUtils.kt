/*
 * Date helpers: one formats a Date with a pattern in the default locale, the other reports whether
 * a timestamp falls on a different day of the year than the current moment.
 */
package app.animation

import app.common.text.codec.core.StringDecoder
import lib.strings.StringTables
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {

    init {
        // Decoded eagerly; the results are not used.
        StringDecoder.decode(byteArrayOf(), 36)
        StringDecoder.decode(byteArrayOf(), 22)
        StringDecoder.decode(byteArrayOf(), 99)
        StringTables.decode(byteArrayOf(), 99)
        StringDecoder.decode(byteArrayOf(), 17)
    }

    /**
     * A new SimpleDateFormat is built on each call, so callers share no formatter state.
     */
    fun format(date: Date, format: String): String = SimpleDateFormat(format, Locale.getDefault()).format(date)

    /**
     * A null timestamp gives false; otherwise both calendars use the default time zone and only
     * their DAY_OF_YEAR fields are compared, so the year plays no part.
     */
    fun isDifferentDay(createTime: Long?): Boolean {
        return createTime?.let {
            val currentCal = Calendar.getInstance()
            val createCal = Calendar.getInstance()
            createCal.timeInMillis = it
            currentCal.get(Calendar.DAY_OF_YEAR) != createCal.get(Calendar.DAY_OF_YEAR)
        } ?: false
    }
}
