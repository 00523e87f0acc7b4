package com.tz.gg.zz.lock.v.popup

import android.view.View
import popup.base.BasePopup

/**
 * The lock-screen and tutorial pages' popup: the tree's popup builder [BasePopup], which hands its content view
 * to [viewBinder] once the window is made.
 */
class EasyPopup : BasePopup<EasyPopup>() {

    /** Sets up the popup's views once they are made. */
    interface ViewBinder {
        fun bindViews(view: View, popup: EasyPopup)
    }

    @JvmField
    var viewBinder: ViewBinder? = null
}
