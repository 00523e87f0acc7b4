package app.log

/** Debug line through the app's log pipe ([AndroidLogger]). */
fun tabLogD(tag: String, message: String) {
    AndroidLogger.instance.println(3, tag, message, null)
}

/** Error line through the app's log pipe ([AndroidLogger]). */
fun tabLogE(tag: String, message: String) {
    AndroidLogger.instance.println(6, tag, message, null)
}
