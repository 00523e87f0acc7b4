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

	private fun getContext(): Context = AppComponentHolder.baseAppComponent.appContext()
}
