package app.lock.monitor

import io.reactivex.rxjava3.functions.Consumer

/** Takes the daily check's answer; the check's work is the reset it does, so the answer is dropped. */
class NoOpLoadResult(val host: TaskHost) : Consumer<Boolean> {
    override fun accept(withinDay: Boolean) = Unit
}
