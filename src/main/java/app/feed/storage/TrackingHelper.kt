/*
 * Each tracking call only writes one warning through AppLogger, with its text decoded at call
 * time.
 */
package app.feed.storage

import android.content.Context
import app.framework.core.component.AppComponentHolder
import app.debug.AppLogger
import app.text.TextDecoder
import common.text.StringDecoder

object TrackingHelper {

  private val context: Context
    get() = AppComponentHolder.baseAppComponent.context()

  fun trackExposure() {
    AppLogger.logWarning(StringDecoder.decode(byteArrayOf(), 218))
  }

  fun trackClick() {
    AppLogger.logWarning(StringDecoder.decode(byteArrayOf(), 118))
  }

  fun trackShare() {
    AppLogger.logWarning(StringDecoder.decode(byteArrayOf(), 154))
  }

  fun trackCollect() {
    AppLogger.logWarning(StringDecoder.decode(byteArrayOf(), 136))
  }

  /**
   * Unlike the other calls, this one decodes its text with TextDecoder rather than StringDecoder.
   */
  fun trackDetail() {
    AppLogger.logWarning(TextDecoder.decode(byteArrayOf(), 52))
  }
}
