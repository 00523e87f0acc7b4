package app.ui.tab.badge

/**
 * Badgeable
 * Marks a view which can show a badge.
 */
interface Badgeable {

    /**
     * Set the badge number, only a number more than 0 is shown.
     */
    fun setBadge(number: Int)

    /**
     * Show or hide the badge dot.
     */
    fun setBadge(show: Boolean)
}
