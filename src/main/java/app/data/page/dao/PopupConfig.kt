package app.data.page.dao

/** A [MenuItem] of a popup scene, whose text may end with a figure the scene works out ([suffix]). */
open class PopupConfig(
    id: Int,
    title: String,
    subtitle: String,
    cover: String,
    buttonText: String,
    prefix: CharSequence,
    page: CharSequence,
    procedure: String,
    description: CharSequence,
    enabled: Boolean = true,
) : MenuItem(id, title, subtitle, cover, buttonText, prefix, page, procedure, description, enabled) {
    @JvmField var suffix: String = ""

    fun setSuffix(value: String) { suffix = value }
}
