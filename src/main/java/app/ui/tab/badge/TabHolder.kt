package app.ui.tab.badge

import app.core.util.createLazy

/**
 * Holder of the lazily created [TabViewCreator].
 */
internal class TabHolder {

    val lazyConfig = createLazy {
        TabViewCreator
    }

    companion object DEFAULT {
        val HOLDER_FACTORY = createLazy { TabHolder() }
    }
}
