package app.navigation.fragment

import app.framework.core.component.AppComponentHolder
import app.settings.TabConfig

class RouteRequest(
    val navigator: AppComponentHolder,
    val options: TabConfig.Item?,
)
