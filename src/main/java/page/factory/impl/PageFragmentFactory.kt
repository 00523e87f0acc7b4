package page.factory.impl

import androidx.fragment.app.Fragment
import app.module.core.config.model.session.AdSessionListener
import app.web.callback.Action
import app.module.core.ui.host.HotBaiduImpl

interface PageFragmentFactory {

    fun attach(hotBaiduImpl: HotBaiduImpl)

    fun createFragment(route: AdSessionListener.Route2, action: Action): Fragment?

}
