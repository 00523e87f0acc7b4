package core.page.data.config.registry

import app.settings.TabConfig

/**
 * Pages config: the pages shown as tabs, in order, and the type of the tab opened first (in normal and in
 * simple mode; -1: none).
 */
class PageConfig(
    val pages: List<Page>? = null,
    val defaultTab: Int = -1,
    val simpleDefaultTab: Int = -1,
) {
    /** One page: the [type] of its registered tab item, its [kind] (1: hidden in simple mode) and [title]. */
    class Page(
        val type: Int = 0,
        val kind: Int = 0,
        val title: String? = null,
    )

    companion object {
        /** The pages of the online config's tabs, tab1 to tab4: each tab's type names the page's type. */
        @JvmStatic
        fun of(tabs: TabConfig): PageConfig = PageConfig(
            listOfNotNull(tabs.tab1, tabs.tab2, tabs.tab3, tabs.tab4).mapNotNull { tab -> tab.type.toIntOrNull()?.let { Page(it) } }
        )
    }
}
