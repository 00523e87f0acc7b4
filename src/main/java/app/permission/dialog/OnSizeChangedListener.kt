package app.permission.dialog

/**
 * Interface for handling size changes.
 */
fun interface OnSizeChangedListener {
    fun onSizeChanged(width: Int, height: Int)
}
