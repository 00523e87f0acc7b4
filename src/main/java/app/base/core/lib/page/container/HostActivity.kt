package app.base.core.lib.page.container

/** A screen that hosts a popup page and closes it its own way; other screens just finish. */
interface HostActivity {
    fun closeHost()
}
