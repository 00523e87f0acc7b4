/*
 * Adapts ad results to a Boolean callback by logging each result and forwarding true to the
 * delegate only for the ignore and skip statuses.
 */
package app.photo.view

import app.ad.model.AdResult
import app.download.model.ResultCallback
import app.network.check.PermissionHelper

class StateLoggingFilter(private val delegate: ResultCallback<Boolean>) : ResultCallback<AdResult<*>> {
    override fun accept(result: AdResult<*>) {
        PermissionHelper.getInstance().log(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 250) + result)
        // Any other status, such as show or failed, leaves the delegate unnotified.
        when(result.status){
            AdResult.STATUS_IGNORE,
            AdResult.STATUS_SKIP ->{
                delegate.accept(true)
            }
            else ->{}
        }
    }
}
