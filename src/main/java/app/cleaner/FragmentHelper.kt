package app.cleaner

import androidx.fragment.app.Fragment
import app.support.strings.codec.core.StringDecoder
import oO00ooOO.ooOO00oO.o0Oo0.o0000
import oO00ooOO.ooOO00oO.o0Oo0.oOO00O_2
import shared.strings.TextDecoder

object FragmentHelper {
    init {
        StringDecoder.decode(byteArrayOf(), 246)
    }

    fun show(
        paramFragmentManager: oOO00O_2,
        paramFragment: Fragment,
        paramInt: Int,
        paramString: String,
    ) {
        var s1 = TextDecoder.decode(byteArrayOf(), 190)
        var s2 =
            StringBuilder()
                .append(TextDecoder.decode(byteArrayOf(), 25))
                .append(paramFragment)
                .append(TextDecoder.decode(byteArrayOf(), 133))
                .append(paramInt)
                .toString()
        android.util.Log.i(s1, s2)
        s1 = TextDecoder.decode(byteArrayOf(), 226)
        s2 =
            StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 173))
                .append(paramFragment)
                .append(TextDecoder.decode(byteArrayOf(), 112))
                .append(paramInt)
                .toString()
        android.util.Log.i(s1, s2)
        val localFragmentTransaction = o0000(paramFragmentManager)
        var bl = paramFragment.isAdded
        if (bl) {
            localFragmentTransaction.OooooO0(paramFragment)
        } else {
            bl = paramString.length == 0
            if (bl) {
                localFragmentTransaction.ooOoo0oO(paramInt, paramFragment, null)
            } else {
                localFragmentTransaction.ooOoo0oO(paramInt, paramFragment, paramString)
            }
        }
        localFragmentTransaction.o00o0oo()
    }
}
