package app.kits.common.goods.keys.util

/** Turns the path of a link that opens the app into the route path that serves it. */
class GoodsKeyUtils private constructor() {

    /** Hands [callback] the route for [path]: the path itself, as ARouter routes a link by its path. */
    fun resolve(path: String, callback: (String) -> Unit) {
        callback(path)
    }

    companion object {
        private val instance by lazy { GoodsKeyUtils() }

        @JvmStatic
        fun instance() = instance
    }
}
