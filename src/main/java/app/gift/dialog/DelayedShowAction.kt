/*
 * Reveals the fragment's binding view when a received value equals time - 1; null or other values
 * do nothing.
 */
package app.gift.dialog

import android.view.View

/**
 * 收到的值等于[time] - 1时显示广告视图
 */
class DelayedShowAction(val fragment: RedPacketFragment, val time: Long) : (Long?) -> Unit {
    override fun invoke(value: Long?) {
        if (value == time - 1) {
            fragment.binding.view.visibility = View.VISIBLE
        }
    }
}
