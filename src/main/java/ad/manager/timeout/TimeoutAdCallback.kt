/*
 * Turns ad SDK listener events and the expired timer into AdStatus reports, each delivered on the
 * main thread by reportStatus. Every handler first logs under logTag with the time elapsed since
 * the callback was built, then reports one status. Show maps to SHOW_SUCCESS, click to CLICK,
 * close to CLOSE, reward to REWARD and a timeout to ERROR. Show failures are reported only while
 * the shown flag is unset.
 */
package ad.manager.timeout

import com.adsdk.core.ad.AdError
import com.adsdk.core.ad.listener.AdListener
import app.ad.event.dispatch.handler.LabelProvider
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam

/**
 * 一个通用的广告回调，它实现了回调的后置超时机制，并能安全地将结果传递给主线程。
 */
open class TimeoutAdCallback(val adUnitId: String) : BaseAdCallback(), AdListener {
    /**
     * Per-unit log tag: a fixed prefix, then adUnitId, then a closing bracket.
     */
    val logTag = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 89) + adUnitId + "]"

    override fun onTimeout() {
        // 超时按错误状态上报
        LabelProvider.i(
            logTag,
            o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.oOOoO0O(
                byteArrayOf(), 68,
                StringBuilder().append(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 5))
                    .append(elapsedTime())
            )
        )
        // A timeout is reported as ERROR with a fixed message, not as a status of its own.
        reportStatus(AdStatus.ERROR, o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 214))
    }

    /**
     * JvmOverloads lets Java callers leave out the message and get the default text.
     */
    @JvmOverloads
    fun notifyClosed(message: String = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 8)) {
        LabelProvider.i(
            logTag,
            o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.oOOoO0O(
                byteArrayOf(), 254,
                StringBuilder().append(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 226))
                    .append(elapsedTime())
            )
        )
        // Unlike onAdClose, which reports CLOSE with an empty message, this path passes on the
        // caller's message.
        reportStatus(AdStatus.CLOSE, message)
    }

    override fun onAdShow(param: ADParam?) {
        LabelProvider.i(
            logTag,
            o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.oo0o0O0O(
                byteArrayOf(), 240,
                StringBuilder().append(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 96))
                    .append(elapsedTime())
            )
        )
        reportStatus(AdStatus.SHOW_SUCCESS)
    }

    override fun onAdClick(param: ADParam?) {
        LabelProvider.i(
            logTag,
            o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.oOOoO0O(
                byteArrayOf(), 245,
                StringBuilder().append(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 183))
                    .append(elapsedTime())
            )
        )
        reportStatus(AdStatus.CLICK)
    }

    override fun onAdClose(param: ADParam?) {
        LabelProvider.i(
            logTag,
            o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.oo0o0O0O(
                byteArrayOf(), 25,
                StringBuilder().append(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 172))
                    .append(elapsedTime())
            )
        )
        reportStatus(AdStatus.CLOSE)
    }

    override fun onAdReward(param: ADParam?) {
        LabelProvider.i(
            logTag,
            o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.oo0o0O0O(
                byteArrayOf(), 148,
                StringBuilder().append(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 234))
                    .append(elapsedTime())
            )
        )
        reportStatus(AdStatus.REWARD)
    }

    override fun onAdShowFailed(param: ADParam?, adError: AdError?) {
        LabelProvider.i(
            logTag,
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 209) + elapsedTime() +
                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 121) + adError?.code
        )
        // Skips SHOW_FAILED when shown is already set, so a failure that comes after a show is not
        // reported.
        if (!shown.get()) {
            reportStatus(AdStatus.SHOW_FAILED)
        }
    }

    /**
     * Open for subclasses. It keeps the same guard as onAdShowFailed but takes a non-null error
     * from the caller instead of the SDK.
     */
    open fun notifyShowFailed(adError: AdError) {
        LabelProvider.i(
            logTag,
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 118) + elapsedTime() +
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 123) + adError.code
        )
        if (!shown.get()) {
            reportStatus(AdStatus.SHOW_FAILED)
        }
    }
}
