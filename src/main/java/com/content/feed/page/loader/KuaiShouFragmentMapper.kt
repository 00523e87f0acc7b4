package com.content.feed.page.loader

import app.navigation.fragment.KuaiShouVideoMapper
import app.navigation.fragment.RouteRequest
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import io.reactivex.rxjava3.functions.Function

/** Config entry -> the KuaiShou video page's factory, as [KuaiShouVideoMapper] makes it for the helper's activity. */
class KuaiShouFragmentMapper(helper: KuaiShouFragmentHelper, video: KuaiShouVideo) :
    Function<Any, Any> by KuaiShouVideoMapper(RouteRequest(helper.activity, helper.feedItem), video)
