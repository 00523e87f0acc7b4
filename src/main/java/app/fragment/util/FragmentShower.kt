package app.fragment.util

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import app.log.tabLogD
import app.security.strings.StringDecoder
import oO00ooOO.ooOO00oO.o0Oo0.o0000
import oO00ooOO.ooOO00oO.o0Oo0.oOO00O_2
import support.strings.TextDecoder

object FragmentShower {
    fun showFragment(
        fragmentManager: oOO00O_2,
        fragment: Fragment,
        @IdRes containerId: Int,
        tag: String
    ) {
        UtilLog.tabLogD(
            TextDecoder.decode(byteArrayOf(), 199),
            StringDecoder.decode(byteArrayOf(), 175) + fragment + StringDecoder.decode(byteArrayOf(), 221) + containerId
        )
        UtilLog.tabLogD(
            TextDecoder.decode(byteArrayOf(), 61),
            TextDecoder.decode(byteArrayOf(), 235) + fragment + TextDecoder.decode(byteArrayOf(), 29) + containerId
        )
        val transaction = o0000(fragmentManager)
        if (fragment.isAdded) {
            transaction.OooooO0(fragment)
        } else {
            if (tag.isEmpty()) {
                transaction.ooOoo0oO(containerId, fragment, null)
            } else {
                transaction.ooOoo0oO(containerId, fragment, tag)
            }
        }
        transaction.o00o0oo()
    }
}
