/*
 * An abstract tab model with a mutable title, required text fields and an item list, plus
 * overridable defaults that are empty.
 */
package app.ads.api

abstract class TabItem(var title : String) {
    abstract val titleText: CharSequence
    abstract val summary: CharSequence
    abstract val label: CharSequence
    abstract fun getItems(): List<ViewItem>
    open fun onBind(introBar: Any?){};
    open val subtitle = ""
    open val description = ""
    open val footer = ""
}
