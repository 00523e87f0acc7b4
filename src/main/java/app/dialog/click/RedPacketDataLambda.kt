/*
 * Attaches a RedPacketTextObserver to a LiveData of GoldUpdateEvent, scoped to the red packet
 * dialog's view lifecycle. Updates stop reaching the observer once that view is destroyed, so
 * invoke must run while the view exists.
 */
package app.dialog.click

import androidx.lifecycle.LiveData
import app.animation.effects.GoldUpdateEvent
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog

class RedPacketDataLambda(val redPacketDialog: RedPacketDialog) :
    (Any) -> Unit {
    override fun invoke(data: Any) {
        val liveData = data as LiveData<GoldUpdateEvent>
        liveData
            .observe(
                redPacketDialog.viewLifecycleOwner,
                RedPacketTextObserver(this)
            )
    }
}
