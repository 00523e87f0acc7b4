/*
 * Lets Java code iterate over an array as a Kotlin Iterable.
 */
package app.common.support.collections.arrays.util

object ArrayHelpers {

    @JvmStatic
    fun <T> asIterable(array: Array<out T>): Iterable<T> = array.asIterable()
}
