package core.page.data.config.registry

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
}
