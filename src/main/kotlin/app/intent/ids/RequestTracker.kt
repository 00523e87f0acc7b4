package app.intent.ids

import android.content.Intent
import java.util.concurrent.atomic.AtomicInteger

/** Gives each page start its own request number, kept in the intent's extras under [EXTRA_REQUEST_ID]. */
object RequestTracker {
    const val EXTRA_REQUEST_ID = "request_id"
    private val next = AtomicInteger()

    fun assignRequestId(intent: Intent): Int = next.incrementAndGet().also { intent.putExtra(EXTRA_REQUEST_ID, it) }
}
