/*
 * Lifecycle observer that asks the shared NetworkChecker to finish its report whenever a non-null
 * ApiResult arrives.
 */
package app.network.check

import app.download.model.ApiResult
import androidx.lifecycle.Observer
import oO00ooOO.oo00o0o0.o0000

class ConnectionObserver<T> (private val checker: NetworkChecker) : Observer<ApiResult<*>> {
    override fun onChanged(result: ApiResult<*>?) {
        if (result != null) checker.finishReport(o0000.ooOoO0oo(byteArrayOf(), 36))
    }
}
