package app.scenes.ui.data.content

/** One entry of a landing's content, and how it shows: [Display.text] is its text. */
class ContentItem(private val display: Display) {
    fun display(): Display = display

    class Display(private val text: CharSequence?) {
        fun text(): CharSequence? = text
    }
}
