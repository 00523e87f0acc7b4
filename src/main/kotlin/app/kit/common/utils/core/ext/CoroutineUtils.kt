package app.kit.common.utils.core.ext

/** List helpers of the scene landings. */
object CoroutineUtils {
    /** A copy of [list] in random order. */
    fun <T> shuffle(list: List<T>): List<T> = list.shuffled()
}
