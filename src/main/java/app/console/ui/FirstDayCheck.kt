/*
 * Tells whether the app is still on the calendar day of its first launch, caching the answer for
 * three hours so the launch time and calendars are read at most once per window.
 */
package app.console.ui

import app.debug.AppProxy
import app.lib.core.common.util.cache.TimedCache
import app.support.log.file.core.output.FileLogger
import app.protect.text.codec.core.base.StringDecoder
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object FirstDayCheck {
	@JvmField
	val cache = TimedCache<Boolean>(TimeUnit.HOURS.toMillis(3L))

	/** 是否仍在首次启动的当天，结果缓存 3 小时 */
	@JvmStatic
	fun isFirstDay(): Boolean {
		return if (cache.get() == null) {
			val firstLaunchTime = AppProxy.getFirstLaunchTime().get()
			val currentTime = System.currentTimeMillis()

			// Missing or future launch times count as day zero, so the result is true.
			val daysSinceInstall = if (firstLaunchTime < 1000L || currentTime <= firstLaunchTime) {
				0
			} else {
				val firstLaunchCal = Calendar.getInstance().apply { timeInMillis = firstLaunchTime }
				val currentCal = Calendar.getInstance().apply { timeInMillis = currentTime }

				val firstLaunchDay = firstLaunchCal.get(Calendar.DAY_OF_YEAR)
				val currentDay = currentCal.get(Calendar.DAY_OF_YEAR)

				// Any year change is treated as 365 days, so only same-year day numbers are
				// compared.
				val days = if (firstLaunchCal.get(Calendar.YEAR) != currentCal.get(Calendar.YEAR)) {
					365
				} else {
					abs(currentDay - firstLaunchDay)
				}

				FileLogger.log(StringDecoder.decode(byteArrayOf(), 28) + days)
				days.coerceAtLeast(0)
			}

			val result = daysSinceInstall < 1
			cache.put(result)
			result
		} else {
			cache.get()!!
		}
	}
}
