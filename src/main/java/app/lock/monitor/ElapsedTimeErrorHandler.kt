package app.lock.monitor

import io.reactivex.rxjava3.functions.BiFunction

/** Joins the unlock time with the day check ([ElapsedTimeMapper]): the answer is the day check's. */
class ElapsedTimeErrorHandler(val host: TaskHost) : BiFunction<Long, Boolean, Boolean> {
    override fun apply(lastUnlockTime: Long, withinDay: Boolean): Boolean = withinDay
}
