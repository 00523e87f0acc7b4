/*
 * Casts each emitted value to a nullable mutable list and passes it, null included, to the owner's
 * adapter via setList.
 */
package app.fenriza.tabs

import androidx.lifecycle.Observer as DataObserver

/**
 * リストデータの監視者
 */
class ListObserver<T>(private val owner: MagicTabFragment) : DataObserver<T> {
    override fun onChanged(t: T) {
        val list = t as MutableList<Any>?
        owner.adapter.adapter!!.setList(list)
    }
}
