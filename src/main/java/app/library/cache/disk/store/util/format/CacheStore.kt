package app.library.cache.disk.store.util.format

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CacheStore {

    /** A time in ms as local date and time, e.g. 2024-05-01 13:45. */
    @JvmStatic
    fun formatTime(time: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(time))
}
