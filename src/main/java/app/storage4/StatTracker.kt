/*
 * Stat reporting: each report method writes one warning through AppLogger. The three red-packet
 * methods log an event under this class's simple name, with the tier carried in a map.
 */
package app.storage4

import android.content.Context
import app.common.text.codec.core.StringDecoder
import app.framework.core.component.AppComponentHolder
import app.debug.AppLogger
import lib.strings.StringTables

object StatTracker {
	fun reportStart() {
		AppLogger.logWarning(StringTables.decode(byteArrayOf(), 199))
	}

	fun reportResume() {
		AppLogger.logWarning(StringDecoder.decode(byteArrayOf(), 68))
	}

	fun reportClick() {
		AppLogger.logWarning(StringTables.decode(byteArrayOf(), 21))
	}

	fun reportExpose() {
		AppLogger.logWarning(StringTables.decode(byteArrayOf(), 117))
	}

	fun reportDismiss() {
		AppLogger.logWarning(StringTables.decode(byteArrayOf(), 25))
	}

	// The lucky wheel's red-packet buttons, first to third tier: an event that names the tier tapped
	fun trackRedPacketFirst() = trackRedPacket(1)

	fun trackRedPacketSecond() = trackRedPacket(2)

	fun trackRedPacketThird() = trackRedPacket(3)

	/**
	 * The tier is sent as a string, so trackRedPacketSecond logs the map redPacket to "2".
	 */
	private fun trackRedPacket(tier: Int) {
		AppLogger.logEvent(StatTracker::class.java.simpleName, mapOf("redPacket" to tier.toString()))
	}

	private fun getContext(): Context = AppComponentHolder.baseAppComponent.appContext()
}
