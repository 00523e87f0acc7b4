package app.ui.tab.badge

/**
 * Holder of the lazily created [TabViewCreator].
 */
internal class TabHolder {

    val lazyConfig = lazy {
        TabViewCreator
    }

    companion object DEFAULT {
        val HOLDER_FACTORY = lazy { TabHolder() }
    }
}
