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
    var launchMode: Int = 0
    var newTask: Boolean = false
    var dimEnabled: Boolean = true
    var dismissable: Boolean = true

    /** [cancelable], as some factories name it. */
    var allowCancel: Boolean
        get() = cancelable
        set(value) { cancelable = value }

    /** [sessionId], as some factories name it. */
    var sessionCount: Int
        get() = sessionId
        set(value) { sessionId = value }

    /** [newTask], as some factories name it. */
    var forceNewTask: Boolean
        get() = newTask
        set(value) { newTask = value }

    /** The margins, as some factories set them. */
    fun withIds(left: Int, top: Int, right: Int, bottom: Int) = setMargins(left, top, right, bottom)

    fun setMargins(left: Int, top: Int, right: Int, bottom: Int) {
        marginLeft = left
        marginTop = top
        marginRight = right
        marginBottom = bottom
    }
}
