/*
 * Runs the tFun callback only when the received AdStatus is non-null and has ordinal 6, and
 * ignores every other value.
 */
package app.background.exit

import app.core.function.callback.ValueConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusConsumer<T : AdStatus?>(val tFun: () -> Unit) : ValueConsumer<AdStatus?> {
    override fun accept(adStatus: AdStatus?) {
        if (adStatus != null && adStatus.ordinal == 6) {
            tFun()
        }
    }

}
