package app.ads.api

abstract class TabItem(var title : String) {
    abstract fun getTitleText(): CharSequence
    abstract fun getSummary(): CharSequence
    abstract fun getLabel(): CharSequence
    abstract fun getItems(): List<ViewItem>
    open fun onBind(introBar: Any?){};
    open val subtitle = ""
    open val description = ""
    open val footer = ""
}
