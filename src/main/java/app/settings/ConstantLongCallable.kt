package app.settings

import java.util.concurrent.Callable

class ConstantLongCallable(@JvmField val value: Long) : Callable<Long> {

    override fun call(): Long {
        return value
    }
}
