/*
 * An observer that routes each AdStatus it receives to one of four empty hooks that subclasses
 * override. Other statuses, and null, are ignored.
 */
package app.ad.slot

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import androidx.lifecycle.Observer

open class AdStatusListener : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // A non-null value that is not an AdStatus makes this cast throw.
        when (value as AdStatus?) {
            AdStatus.CLICK -> {
                onClick()
            }
            AdStatus.SHOW -> {
                onShow()
            }
            AdStatus.CLOSE -> {
                onClose()
            }
            AdStatus.LOAD_ERROR -> {
                onError()
            }
            else -> {

            }
        }
    }

    open fun onClick() {

    }

    open fun onError() {

    }

    open fun onClose() {

    }

    open fun onShow() {

    }

}
