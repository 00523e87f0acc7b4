package app.lock.monitor

/** Which page the lock chain opens: the shared page while the device's screen lock is off, else the lock page. */
object ActivityVariant {
    @JvmStatic
    fun useShared(): Boolean = !LockStateChecker.isScreenLockOn()
}
