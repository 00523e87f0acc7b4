/*
 * Counts down on a CountDownCloseView: each tick shows the view's own countDownTime counter and
 * then decrements it, and on finish hides the time text, shows the close button and re-enables the
 * view.
 */
package app.reward.ui.cash

import android.os.CountDownTimer
import android.view.View
import app.common.util.text.codec.StringDecoder
import base.strings.StringTables
import com.mc.cpyr.lib_common.widgets.CountDownCloseView

class CloseCountdownTimer(val closeView: CountDownCloseView,
                          millisInFuture: Long, countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onFinish() {
        CountDownCloseView.getLogOf(closeView).info(StringDecoder.decode(byteArrayOf(), 161))
        closeView.timeText.visibility = View.GONE // 倒计时完毕后隐藏计时，显示关闭按钮
        closeView.closeView.visibility = View.VISIBLE
        this.cancel()
        closeView.isEnabled = true
    }

    override fun onTick(millisUntilFinished: Long) {
        CountDownCloseView.getLogOf(closeView).info(StringTables.decode(byteArrayOf(), 82) + millisUntilFinished)
        // The value is shown before decrementing, so a counter of 5 shows 5 on the first tick;
        // millisUntilFinished is only logged.
        closeView.timeText.text = closeView.countDownTime.toString()
        closeView.countDownTime--
    }

}
