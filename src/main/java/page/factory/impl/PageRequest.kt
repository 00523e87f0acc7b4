/*
 * Describes one page route and turns it into a FlowPath. It uses the page name, the route's name,
 * the route's path list (or an empty list when that list is null) and this request's own path.
 */
package page.factory.impl

import app.settings.AppConfig2
import com.tz.gg.appproxy.config.bean.FlowPath

data class PageRequest(
    val flow: AppConfig2.Route2,
    val name: String,
    val path: String = "",
    val enabled: Boolean = false
) {

    fun toFlowPath() = FlowPath(
        name,
        flow.getName(),
        flow.path ?: listOf(),
        path,
    )
}
