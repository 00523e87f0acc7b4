package app.network.check

import app.codec.strings.core.impl.StringDecoder
import androidx.lifecycle.Observer as ooOO000o_2

class NetworkObserver<T> (private val checker: NetworkChecker) : ooOO000o_2<Long> {
    override fun onChanged(value: Long?) {
        checker.finishReport(StringDecoder.decode(byteArrayOf(), 37))
    }
}
