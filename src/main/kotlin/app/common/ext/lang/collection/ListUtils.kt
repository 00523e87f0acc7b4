package app.common.ext.lang.collection

/** List helpers of the gallery view model. */
object ListUtils {
    /** The element at [index], or null when the list has none there. */
    @JvmStatic
    fun getSafely(list: List<*>?, index: Int): Any? = list?.getOrNull(index)
}
