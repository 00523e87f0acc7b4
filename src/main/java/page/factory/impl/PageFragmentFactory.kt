/*
 * Contract for page factories: attaching an ActivityLauncher and building a Fragment, or null, for
 * a route and action.
 */
package page.factory.impl

import androidx.fragment.app.Fragment
import app.cache.keys.ActivityLauncher
import app.settings.AppConfig2
import app.web.callback.Action

interface PageFragmentFactory {

    fun attach(launcher: ActivityLauncher)

    fun createFragment(route: AppConfig2.Route2, action: Action): Fragment?

}
