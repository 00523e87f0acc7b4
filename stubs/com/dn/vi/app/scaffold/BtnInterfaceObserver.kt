// Stands in for the scaffold library's button-interface observer (a library module of the larger program, not in
// this tree): it keeps the last state or result that its page reports, for the page's host to observe.
package com.dn.vi.app.scaffold

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

class BtnInterfaceObserver(val owner: Fragment) {
    val state = MutableLiveData<Int>()

    fun setState(value: Int) {
        state.value = value
    }

    fun notifyResult(result: Int) {
        state.value = result
    }
}
