package app.storage4

import android.content.Context
import app.common.text.codec.core.StringDecoder
import app.framework.core.component.AppComponentHolder
import app.debug.EventBroadcaster
import lib.strings.StringTables

object StatTracker {
	fun reportStart() {
		EventBroadcaster.logWarning(StringTables.decode(byteArrayOf(), 199))
	}

	fun reportResume() {
		EventBroadcaster.logWarning(StringDecoder.decode(byteArrayOf(), 68))
	}

	fun reportClick() {
		EventBroadcaster.logWarning(StringTables.decode(byteArrayOf(), 21))
	}

	fun reportExpose() {
		EventBroadcaster.logWarning(StringTables.decode(byteArrayOf(), 117))
	}

	fun reportDismiss() {
		EventBroadcaster.logWarning(StringTables.decode(byteArrayOf(), 25))
	}

	private fun getContext(): Context = AppComponentHolder.baseAppComponent.appContext()
}
