/*
 * Observer of Boolean LiveData values that takes no action on any change.
 */
package com.mc.cpyr.module_mirorio.view.fragment

import androidx.lifecycle.Observer

internal object BooleanObserver : Observer<Boolean> {
    override fun onChanged(isOpen: Boolean) {
    }
}
