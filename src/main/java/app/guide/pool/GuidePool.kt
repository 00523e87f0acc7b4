/*
 * Keeps TypedFlag entries keyed by their type in one shared lazy instance, where a later flag with
 * the same type replaces the earlier one.
 */
package app.guide.pool

import app.ads.state.TypedFlag

class GuidePool {
    val holders: MutableMap<Int, TypedFlag> by lazy { mutableMapOf() }
    companion object{
        val instance: GuidePool by lazy { GuidePool()}
    }

    fun getItem(index: Int) = holders[index]

    fun addItem(flag: TypedFlag) {
        holders.put(flag.type, flag)
    }
}
