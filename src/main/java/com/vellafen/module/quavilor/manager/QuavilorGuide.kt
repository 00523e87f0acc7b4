package com.vellafen.module.quavilor.manager

/** The search page's guide state: [ooOOoOo0] counts the times the guide has been shown. */
class QuavilorGuide {
    @JvmField
    var ooOOoOo0: Int = 0
}
