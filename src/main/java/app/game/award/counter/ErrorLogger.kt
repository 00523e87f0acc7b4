/*
 * Error consumer that logs a throwable's message through the owner's file logger.
 */
package app.game.award.counter

import io.reactivex.rxjava3.functions.Consumer

class ErrorLogger(private val owner: DecimalSettings) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        owner.getLogger()
            .error(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 86) + t.message)
    }
}
