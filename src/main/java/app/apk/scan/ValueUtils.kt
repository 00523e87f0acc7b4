@file:JvmName("ValueUtils")

package app.apk.scan

import app.debug.AppProxy

fun guardValue(input: Int): Int {
    // Falls back to a fixed value while the proxy is not ready
    if (!AppProxy.isReady()) {
        return 1301
    }
    return input
}
