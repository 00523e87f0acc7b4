/*
 * Startup task that registers the shared ad lifecycle callbacks on the application and then
 * installs a new AdApiImpl as the current AdManager implementation.
 */
package com.vellafen.apiimpl.ad

import app.ad.event.dispatch.handler.AdManager
import app.fragment.util.AppContextHolder
import app.ad.lifecycle.HotBaiduImpl as AdApiImpl
import app.ad.lifecycle.AdLifecycleCallbacks
import app.startup2.StartupTask

class AdInitializer : StartupTask() {
    override fun init() {

        AppContextHolder.application.registerActivityLifecycleCallbacks(
            AdLifecycleCallbacks.lazyInstance.value
        )

        AdManager.getInstance().value = AdApiImpl()
    }
}
