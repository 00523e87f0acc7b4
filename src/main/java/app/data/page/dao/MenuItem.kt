package app.data.page.dao

/**
 * A scene's card: the texts and pictures its popup and result pages show, and the scene number
 * ([state]) under which the feature registry files it. Tasks set [tooltip], [prefix] and
 * [description] while they run; the result page shows [tooltip] and [description].
 */
open class MenuItem(
    @JvmField val id: Int,
    @JvmField var title: String,
    @JvmField var subtitle: String,
    @JvmField var cover: String,
    @JvmField var buttonText: String,
    @JvmField var prefix: CharSequence,
    @JvmField var page: CharSequence,
    @JvmField var procedure: String,
    @JvmField var description: CharSequence,
    @JvmField var enabled: Boolean = true,
    @JvmField var type: Int = 1,
) {
    @JvmField var state: Int = 0
    @JvmField var tooltip: CharSequence = ""
    @JvmField var label: String = ""
    @JvmField var summary: CharSequence = ""
    /** The battery scene page's skip link; hidden while empty. */
    @JvmField var cancelText: CharSequence? = null

    fun setTooltip(value: CharSequence) { tooltip = value }

    fun setPrefix(value: CharSequence) { prefix = value }

    fun setDescription(value: CharSequence) { description = value }

    fun setSummary(value: CharSequence) { summary = value }

    fun setLabel(value: String) { label = value }

    /** A running step's message, shown on the result page as the tooltip. */
    fun showMessage(value: CharSequence) = setTooltip(value)

    fun showStyledMessage(value: CharSequence) = setTooltip(value)
}
