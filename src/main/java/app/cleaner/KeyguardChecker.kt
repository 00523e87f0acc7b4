/*
 * Reports whether the keyguard is locked, and answers false when the service lookup yields no
 * KeyguardManager.
 */
package app.cleaner

import android.app.KeyguardManager
import android.content.Context
import app.security.strings.codec.impl.StringCodec

object KeyguardChecker {

    fun isScreenLocked(context: Context): Boolean {
        val km = context.getSystemService(StringCodec.decode(byteArrayOf(), 16)) as? KeyguardManager
        return km?.isKeyguardLocked ?: false
    }

}
