package app.ui.base

import app.net.model.BatchSettings

/**
 * The state kept by app.wechat.viewmodel.StateViewModel: on the chat-app clean page, the picked clean groups
 * ([tags]) and the sizes they add up to ([startTime], [endTime]).
 */
class LoginState {
    var tags: ArrayList<BatchSettings>? = ArrayList()
    var startTime: Long = 0L
    var endTime: Long = 0L
}
