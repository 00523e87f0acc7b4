package app.ads.api

import app.core.lib.common.ui.component.AppComponentHolder

class NewsRequest(
    val key: String,
    val source: AppComponentHolder
)
