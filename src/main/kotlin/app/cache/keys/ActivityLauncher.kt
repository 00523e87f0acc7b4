package app.cache.keys

import android.view.Gravity

/** Window settings that a page factory declares for the popup page it creates (PageFragmentFactory.attach). */
class ActivityLauncher {
    var gravity: Int = Gravity.CENTER
    var marginLeft: Int = 0
    var marginTop: Int = 0
    var marginRight: Int = 0
    var marginBottom: Int = 0
    var sessionId: Int = 0
    var cancelable: Boolean = true
    var draggable: Boolean = false

    fun setMargins(left: Int, top: Int, right: Int, bottom: Int) {
        marginLeft = left
        marginTop = top
        marginRight = right
        marginBottom = bottom
    }
}
