/*
 * Shows the dialog's overlay for one result status and hides it for another; any other status
 * leaves the overlay unchanged.
 */
package album.dialog

import android.view.View
import app.download.model.ResultCallback
import app.ad.model.AdResult

/**
 * 根据结果状态切换 RecycledConfirmDialog 中遮罩视图的可见性。
 */
class VisibilityConsumer<T>(
    val holder: RecycledConfirmDialog,
) : ResultCallback<T> {

    override fun accept(result: T) {
        // 按状态枚举的序号切换：3 显示遮罩，7 隐藏遮罩
        when ((result as AdResult<*>).status.ordinal) {
            3 -> {
                val overlayView = holder.binding.overlayView
                overlayView.visibility = View.VISIBLE
            }
            7 -> {
                val overlayView = holder.binding.overlayView
                overlayView.visibility = View.GONE
            }
        }
    }

}
