package com.vellafen.apiimpl.ad

import app.ad.event.dispatch.handler.AdManager
import app.fragment.util.AppContextHolder
import app.ad.lifecycle.AdApiImpl
import app.ad.lifecycle.AdLifecycleCallbacks
import app.startup2.StartupTask

class AdInitializer : StartupTask() {
    override fun init() {

        AppContextHolder.getApplication().registerActivityLifecycleCallbacks(
            AdLifecycleCallbacks.lazyInstance.value
        )

        AdManager.getInstance().apiImpl = AdApiImpl()
    }
}
