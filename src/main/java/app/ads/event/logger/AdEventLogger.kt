/*
 * Turns ad lifecycle callbacks into text and passes each message, with a decoded first string, to
 * LabelProvider.i. Every callback that logs takes an ADParam, and describeParam flattens it into
 * position name, type, strategy, platform, id and ecpm, or into a fixed string when it is null.
 * The status callback adds a label chosen by status code and, on load failure, the fields of the
 * param's load error. The result callback branches on whether the result is SUCCESS. No state is
 * kept between calls, so the callbacks carry no ordering requirement.
 */
package app.ads.event.logger

import app.ad.event.dispatch.handler.LabelProvider
import app.common.coroutines.CoroutineUtils
import com.adsdk.core.ad.AdError
import app.text.codec.core.impl.StringDecoder
import app.text.format.core.SpanUtils
import com.vimedia.ad.common.ADDefine.ADResult
import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.ADParam
import strings.codec.TextDecoder

class AdEventLogger : ADManager.o0000 {

    companion object {
        @JvmField
        val instance = CoroutineUtils.lazyValue { AdEventLogger() }

        init {
            TextDecoder.decode(byteArrayOf(), 17)
        }
    }

    override fun o0000(param: ADParam?) {
        LabelProvider.i(
            TextDecoder.decode(byteArrayOf(), 54),
            StringDecoder.decode(byteArrayOf(), 215) + describeParam(param)
        )
    }

    /**
     * The message is the param description, a space, a status label with the raw code in brackets,
     * and a trailing space; a code matching none of the listed constants gets an empty label, so a
     * code of 99 shows as just "[99]".
     */
    override fun o00oO0o(param: ADParam?, status: Int) {
        LabelProvider.i(
            TextDecoder.decode(byteArrayOf(), 202),
            StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 5)).append(describeParam(param)).append(' ')
                .append(
                    when (status) {
                        ADParam.ADItemStaus_Loading -> TextDecoder.decode(byteArrayOf(), 169)
                        ADParam.ADItemStaus_LoadFail -> TextDecoder.decode(byteArrayOf(), 206)
                        ADParam.ADItemStaus_LoadSuccess -> StringDecoder.decode(byteArrayOf(), 117)
                        ADParam.ADItemStaus_LoadUnknow -> StringDecoder.decode(byteArrayOf(), 7)
                        ADParam.ADItemStaus_Opening -> StringDecoder.decode(byteArrayOf(), 47)
                        ADParam.ADItemStaus_Opened -> StringDecoder.decode(byteArrayOf(), 245)
                        ADParam.ADItemStaus_Closing -> TextDecoder.decode(byteArrayOf(), 192)
                        ADParam.ADItemStaus_Closed -> StringDecoder.decode(byteArrayOf(), 5)
                        else -> ""
                    } + "[$status]"
                )
                .append(' ')
                .also { builder ->
                    if (status == ADParam.ADItemStaus_LoadFail) {
                        // Error detail is added only for a load failure whose loadError is
                        // non-null.
                        param!!.loadError?.let { error ->
                            val extra = SpanUtils.appendDecoded(byteArrayOf(78), 19, StringBuilder().apply {
                                append(StringDecoder.decode(byteArrayOf(), 156))
                                // Code and extra are appended only when non-empty, and message and
                                // detail only when non-null and non-empty, so an error with all
                                // four empty adds only the leading decoded text.
                                if (!error.code.isNullOrEmpty()) {
                                    append(StringDecoder.decode(byteArrayOf(), 232)).append(error.code).append(TextDecoder.decode(byteArrayOf(), 168))
                                }
                                error.message?.takeIf(String::isNotEmpty)?.let { message -> append(TextDecoder.decode(byteArrayOf(), 104)).append(message).append(TextDecoder.decode(byteArrayOf(), 104)) }
                                error.detail?.takeIf(String::isNotEmpty)?.let { detail -> append(TextDecoder.decode(byteArrayOf(), 126)).append(detail).append(TextDecoder.decode(byteArrayOf(), 84)) }
                                if (!error.extra.isNullOrEmpty()) {
                                    append(StringDecoder.decode(byteArrayOf(), 198)).append(error.extra)
                                }
                            })
                            // The text built above goes through SpanUtils.appendDecoded first, and
                            // its result is what joins the outer message.
                            builder.append(extra)
                        }
                    }
                }
                .toString()
        )
    }

    override fun ooO0O0O(param: ADParam?, result: ADResult?, error: AdError?) {
        // Any result other than SUCCESS, including null, takes the failure branch.
        if (result == ADResult.SUCCESS) {
            LabelProvider.i(
                StringDecoder.decode(byteArrayOf(), 31),
                TextDecoder.decode(byteArrayOf(), 229) + describeParam(param)
            )
        } else {
            LabelProvider.i(
                StringDecoder.decode(byteArrayOf(), 236),
                StringBuilder()
                    .append(TextDecoder.decode(byteArrayOf(), 57)).append(describeParam(param))
                    .append(TextDecoder.decode(byteArrayOf(), 162))
                    .append(error?.describe())
                    .toString()
            )
        }
    }

    /**
     * Intentionally empty; this callback produces no output.
     */
    override fun o0Oo0(param: ADParam?) {}

    /**
     * Values are joined by string concatenation, so a getter returning null shows as "null" rather
     * than throwing.
     */
    fun describeParam(param: ADParam?) =
        if (param == null) StringDecoder.decode(byteArrayOf(), 133)
        else StringDecoder.decode(byteArrayOf(), 76) + param.getPositionName() +
                StringDecoder.decode(byteArrayOf(), 64) + param.getType() +
                StringDecoder.decode(byteArrayOf(), 57) + param.getStrategyName() +
                TextDecoder.decode(byteArrayOf(), 68) + param.getPlatformName() +
                TextDecoder.decode(byteArrayOf(), 130) + param.getId() +
                TextDecoder.decode(byteArrayOf(), 164) + param.getEcpm()
}
