/*
 * Pairs the component holder used as navigator with an optional tab entry.
 */
package app.navigation.fragment

import app.frame.core.component.base.activity.AppComponentHolder
import app.settings.TabConfig

class RouteRequest(
    val navigator: AppComponentHolder,
    val options: TabConfig.TabEntry?,
)
