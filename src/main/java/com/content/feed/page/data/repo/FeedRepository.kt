package com.content.feed.page.data.repo

import app.settings.TabConfig
import app.tabs.pager.TabsHelper

/** The content pages of the online config (its tab1 to tab4 entries): a page's id is its entry's type. */
object FeedRepository {
    fun findById(id: String): TabConfig.TabEntry? = TabsHelper.findItemByType(id)
}
