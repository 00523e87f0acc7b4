/*
 * Holds app info objects: appComponent must be assigned before it is read, while appInfoProvider
 * and containerProvider come from lazyValue factories.
 */
package app.info

import app.base.ktx.lifecycle.common.ext.lazyValue
import app.core.api.AppInfo
import app.info.impl.AppInfoImpl

class AppContainer {
    lateinit var appComponent: AppInfo

    val appInfoProvider: AppInfo by lazyValue { AppInfoImpl() }

    companion object {
        val containerProvider: AppContainer by lazyValue { AppContainer() }

        init {
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 221)
        }
    }
}
