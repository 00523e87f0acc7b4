/*
 * Reports a close status to the fragment's primary callback, then finishes the hosting activity.
 */
package app.ad.redpack.ui

import android.view.View
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class CloseClickHandler(val fragment: UnlockFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        fragment.primaryStatus.accept(AdStatus.CLOSE)
        fragment.finishActivity()
    }
}
