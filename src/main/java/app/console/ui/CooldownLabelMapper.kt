/*
 * Builds a label from a timestamp: the prefix, then the cooldown seconds (or fixed text when
 * cooldownSec is -1), then a marker that changes while the timestamp is still within the cooldown.
 */
package app.console.ui

import app.protect.builder.core.StringAppender
import app.protect.text.codec.core.base.StringDecoder
import io.reactivex.rxjava3.functions.Function
import support.text.StringCodec
import kotlin.math.abs

class CooldownLabelMapper(private val cooldownSec: Long, private val prefix: String) : Function<Long, String> {
		override fun apply(timestamp: Long): String {
			var timeStr = StringDecoder.decode(byteArrayOf(), 36)
			if (cooldownSec > 0) {
				val currentTimeMillis = System.currentTimeMillis()
				// Compared in whole seconds on either side of now; cooldownSec 30 with a timestamp
				// 12 s old counts as still cooling.
				if (abs(currentTimeMillis - timestamp) / 1000 < cooldownSec) {
					timeStr = StringCodec.decode(byteArrayOf(-69), 245)
				}
			}
			val second = if (cooldownSec != -1L) {
				cooldownSec.toString()
			} else {
				StringCodec.decode(byteArrayOf(-111, -2), 255)
			}
			val builder = StringBuilder()
			builder.append(prefix)
			StringAppender.appendDecoded(byteArrayOf(), 192, builder, second)
			return StringAppender.appendDecodedAndBuild(byteArrayOf(), 139, builder, timeStr)
		}
	}
