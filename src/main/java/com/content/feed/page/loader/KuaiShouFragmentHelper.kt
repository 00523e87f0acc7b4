package com.content.feed.page.loader

import app.frame.core.component.base.activity.AppComponentHolder
import app.settings.TabConfig
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler

/** What the KuaiShou video page is made from: the host [activity] and the page's config entry ([feedItem]). */
class KuaiShouFragmentHelper(val activity: AppComponentHolder, val feedItem: TabConfig.TabEntry?) {

    /** Where the page is made: on the main thread, as views are. */
    val dispatcher = MainDispatcher

    object MainDispatcher {
        fun scheduler(): Scheduler = AndroidSchedulers.mainThread()
    }
}
