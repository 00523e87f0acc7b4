/*
 * Holds one shared, stateless instance in INSTANCE that callers can reuse wherever a Consumer is
 * required.
 */
package app.background.exit

import io.reactivex.rxjava3.functions.Consumer

/**
 * 空消息，对于必须的Consumer 提供一个空实现
 */
class NoOpIntegerConsumer<T : Int?> : Consumer<Int> {
    companion object {
        @JvmField
        val INSTANCE: NoOpIntegerConsumer<Int?> =
            NoOpIntegerConsumer<Int?>()
    }

    override fun accept(integer: Int) {
    }
}
