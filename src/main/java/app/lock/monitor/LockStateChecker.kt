package app.lock.monitor

import android.app.KeyguardManager
import android.content.Context
import app.framework.core.component.AppComponentHolder

/** Whether the device's screen lock is on now (the keyguard is showing). */
object LockStateChecker {
    @JvmStatic
    fun isScreenLockOn(): Boolean {
        val context = AppComponentHolder.baseAppComponent.context()
        val keyguard = context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
        return keyguard?.isKeyguardLocked ?: false
    }
}
