/*
 * Returns the Int given at construction from every call(), unchanged.
 */
package app.settings

import java.util.concurrent.Callable

class ConstantIntCallable<V>(@JvmField val value: Int) : Callable<Int> {

    override fun call(): Int {
        return value
    }
}
