/*
 * Counts the calendar days between a given timestamp and the current time, whichever of the two is
 * earlier.
 */
package app.cleaner

import app.support.strings.codec.core.StringDecoder
import shared.strings.TextDecoder
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

object DayCounter {
    init {
        StringDecoder.decode(byteArrayOf(), 97)
        StringDecoder.decode(byteArrayOf(), 63)
        TextDecoder.decode(byteArrayOf(), 18)
        TextDecoder.decode(byteArrayOf(), 173)
        TextDecoder.decode(byteArrayOf(), 158)
        TextDecoder.decode(byteArrayOf(), 174)
    }

    /**
     * The count goes by calendar dates, not elapsed hours, so two instants a minute apart across
     * midnight count as 1 day.
     */
    fun daysBetween(paramLong: Long): Int {
        var l1 = paramLong
        var l3 = Date().time
        var bl = l1 >= l3
        // Swaps the values so that l1 is the earlier instant. The result is therefore not negative
        // in either direction, and equal instants give 0.
        if (bl) {
            val l2 = l1
            l1 = l3
            l3 = l2
        }
        var localCalendar1 = Calendar.getInstance()
        var localCalendar2 = Calendar.getInstance()
        localCalendar1.setTimeInMillis(l1)
        localCalendar2.setTimeInMillis(l3)
        // Calendar field 1 is YEAR and field 6 is DAY_OF_YEAR.
        val year1 = localCalendar1.get(1)
        val year2 = localCalendar2.get(1)
        // Across years, this sums the days left in the first year, each whole year in between (366
        // for leap years), and the day of year reached in the final year. For example, day 365 of
        // 2023 to day 2 of 2024 gives 365 - 365 + 2 = 2.
        if (year2 > year1) {
            val day1 = localCalendar1.get(6)
            val day2 = localCalendar2.get(6)
            var i = year1
            var result = 0
            if (i <= year2) {
                do {
                    var j: Int = if (i == year1) {
                        if (GregorianCalendar().isLeapYear(year1)) 366 - day1 else 365 - day1
                    } else if (i == year2) {
                        day2
                    } else {
                        if (GregorianCalendar().isLeapYear(i)) 366 else 365
                    }
                    result += j
                } while (i++ != year2)
            }
            return result
        }
        bl = year2 == year1
        if (bl) {
            // Within one year the count is the plain difference of day-of-year values, for example
            // day 40 minus day 10 gives 30.
            val result = localCalendar2.get(6) - localCalendar1.get(6)
            return result
        }
        return 0
    }
}
