/*
 * Reports a click to the suspense view's listener, passing the view, its position tag, its money
 * and true; without a listener the click is ignored.
 */
package app.ui.suspense

import android.view.View
import com.mc.cpyr.lib_common.widgets.suspense.SuspenseMoneyView

/**
 * 金币点击事件
 */
class SuspenseMoneyClickListener(private val suspenseView: SuspenseMoneyView)
    : View.OnClickListener{

    override fun onClick(v: View?) {
        if (suspenseView.listener != null) {
            suspenseView.listener?.onMoneyClick(
                suspenseView, suspenseView.positionTag,
                suspenseView.money, true
            )
        }
    }
}
