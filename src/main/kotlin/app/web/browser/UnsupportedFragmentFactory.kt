package app.web.browser

import androidx.fragment.app.Fragment
import app.cache.keys.ActivityLauncher
import app.settings.AppConfig2
import app.web.callback.Action
import page.factory.impl.PageFragmentFactory
import page.factory.impl.PageRequest

/** The page factory of a flow whose page this app doesn't show: it makes no page and sets no window. */
class UnsupportedFragmentFactory(val request: PageRequest) : PageFragmentFactory {

    override fun attach(launcher: ActivityLauncher) {}

    override fun createFragment(route: AppConfig2.Route2, action: Action): Fragment? = null
}
