/*
 * View-model guide state: a lazily built QuavilorGuide, the shown Guide, and a session check.
 */
package app.quavilor.guide

import app.config.online.ApiSessionManager
import app.ui.mvvm.BaseViewModel
import com.mc.cpyr.guide.Guide
import com.vellafen.module.quavilor.manager.QuavilorGuide

class GuideController : BaseViewModel() {

    val guideLazy = lazy {
        QuavilorGuide()
    }

    fun shouldShowGuide(): Boolean {
        // False if the session, msgConfig or match result is null; otherwise the inverted match.
        return ApiSessionManager.instance.getSession()?.msgConfig?.isSdkTypeMatch()?.not() ?: false
    }

    var guide: Guide? = null

    override fun onCleared() {
        guide?.o0Oo0()
    }
}
