package core.app.event.model

/** Event bus message for a tab: its [type] and the task [value] it carries. */
data class TabTaskEvent(var type: Int, var value: Any)
