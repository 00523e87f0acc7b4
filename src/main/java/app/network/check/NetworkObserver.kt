/*
 * Observer that calls NetworkChecker.finishReport for every emitted Long, null included, and
 * ignores the value itself.
 */
package app.network.check

import app.codec.strings.core.impl.StringDecoder
import androidx.lifecycle.Observer

class NetworkObserver<T> (private val checker: NetworkChecker) : Observer<Long> {
    override fun onChanged(value: Long?) {
        checker.finishReport(StringDecoder.decode(byteArrayOf(), 37))
    }
}
