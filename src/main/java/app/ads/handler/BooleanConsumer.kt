/*
 * Receives a Boolean result and logs it through EventLogger under FragmentTag, with a decoded
 * label and a decoded prefix joined to the value.
 */
package app.ads.handler

import app.download.model.ResultCallback
import app.fragment.host.FragmentTag
import app.ad.event.dispatch.log.EventLogger
import app.strings.core.StringDecoder
import common.codec.ByteStringCodec

object BooleanConsumer : ResultCallback<Boolean> {
    override fun accept(value: Boolean) {
        EventLogger.log(
            FragmentTag,
            ByteStringCodec.decode(byteArrayOf(), 167),
            StringDecoder.decode(byteArrayOf(), 87) + value,
        )
    }
}
