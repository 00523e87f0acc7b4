package app.base.common.component.page.fragment

/** A screen that hosts an ad page and leaves it its own way ([onBackPress]); other screens just finish. */
interface BackPressListener {
    fun onBackPress()
}
