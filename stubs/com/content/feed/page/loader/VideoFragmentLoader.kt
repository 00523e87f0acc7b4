// Stand-in for the video content SDK's page loader (the SDK can't be had): it makes no page and reports no content.
package com.content.feed.page.loader

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.settings.TabConfig
import io.reactivex.rxjava3.core.Flowable

class VideoFragmentLoader(
    val feedInfo: TabConfig.TabEntry,
    val activity: FragmentActivity,
    val autoPlay: Boolean,
    val showBack: Boolean,
) {
    fun load(): Flowable<Fragment> = Flowable.error(IllegalStateException("no video content: ${feedInfo.type}"))
}
