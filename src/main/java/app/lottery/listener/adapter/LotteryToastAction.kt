/*
 * A function object taking Unit that, on each call, first checks network availability and then
 * either spins the wheel for a weighted random prize or shows a styled toast. A spin reads the
 * view's stored start angle and writes back the resting angle of the chosen prize, so the next
 * spin starts from where the wheel stopped.
 */
package app.lottery.listener.adapter

import android.view.View

import androidx.core.content.ContextCompat

import com.mc.cpyr.module_lottery.mvvm.view.LotteryType
import com.mc.cpyr.module_lottery.mvvm.view.widgets.LotteryView

import app.update.work.UpdateScheduler

import app.main.modules.lottery.R

import app.framework.core.component.AppComponentHolder

import androidx.appcompat.content.res.AppCompatResources as DrawableResources

import es.dmoral.toasty.Toasty as StyledToast
import es.dmoral.toasty.R as StyledToastR

/**
 * Starts the wheel animation for a drawn prize when draws remain, shows a warning toast
 * when none remain and an error toast when the network check fails.
 */
class LotteryToastAction(val lotteryView: LotteryView) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        if (UpdateScheduler.isNetworkAvailable) {
            if (lotteryView.lotteryNum > 0) {
                lotteryView.binding.numView.let {
                    if (it.visibility != View.VISIBLE) {
                        lotteryView.binding.numView.visibility = View.GONE
                    }
                }
                val nextItem =  lotteryView.weightedRandom.nextItem()
                // Maps the drawn item to the prize type with the same weight, and falls back to
                // GOLD when no weight matches.
                val type = LotteryType.values().find { it.weight == nextItem.weight } ?: LotteryType.GOLD
                // Each branch passes the current start angle and a fixed end angle, then stores
                // that end angle modulo 360: 1710 - 4*360 = 270, 1755 - 4*360 = 315 and 1620 -
                // 4*360 = 180. An ordinal above 2 starts no animation and leaves the angle
                // unchanged.
                when (type.ordinal) {
                    0 -> {
                        lotteryView.playLotteryAnim(type, lotteryView.ispinDegree, 1710.0f)
                        lotteryView.ispinDegree = 270.0f
                    }
                    1 -> {
                        lotteryView.playLotteryAnim(type, lotteryView.ispinDegree, 1755.0f)
                        lotteryView.ispinDegree = 315.0f
                    }
                    2 -> {
                        lotteryView.playLotteryAnim(type, lotteryView.ispinDegree, 1620.0f)
                        lotteryView.ispinDegree = 180.0f
                    }
                }
            } else {
                val message = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(ByteArray(0), 148)
                val systemService = AppComponentHolder.baseAppComponent.application()
                // The trailing arguments are a duration of 0, which matches Toast.LENGTH_SHORT,
                // and two true flags that Toasty reads as showing the icon and tinting the
                // background.
                StyledToast.custom(
                    systemService,
                    message,
                    DrawableResources.getDrawable(systemService, StyledToastR.drawable.ic_error_outline_white_24dp),
                    ContextCompat.getColor(systemService, StyledToastR.color.warningColor),
                    ContextCompat.getColor(systemService, StyledToastR.color.defaultTextColor),
                    0,
                    true,
                    true
                ).show()

            }
        } else {
            // Without network, an error-coloured toast with a clear icon shows the app's network
            // error string, using the application context.
            val systemService = AppComponentHolder.baseAppComponent.application()
            StyledToast.custom(
                systemService,
                systemService.getString(R.string.network_cnn_err),
                DrawableResources.getDrawable(systemService, StyledToastR.drawable.ic_clear_white_24dp),
                ContextCompat.getColor(systemService, StyledToastR.color.errorColor),
                ContextCompat.getColor(systemService, StyledToastR.color.defaultTextColor),
                0,
                true,
                true
            ).show()
        }
    }
}
