/*
 * Forwards each BaseAnimation call to the provider held in the value property inherited from
 * ValueHolder, acting as one shared facade. Each method reads value once into a local, so the null
 * check and the delegated call see the same object even if value is swapped meanwhile. When no
 * provider is held, the call logs an error and falls back to a neutral answer: a null fragment,
 * false passed to the callback, or false for either flag. Calls that are delegated also write
 * debug output through FragmentTag.
 */
package app.fragment.host

import androidx.fragment.app.Fragment
import app.api.client.ValueHolder
import app.download.model.ResultCallback
import app.util.strings.codec.core.StringDecoder
import StringTables.cipher.StringCipher

class FragmentPager private constructor() : ValueHolder<BaseAnimation>(), BaseAnimation {
    companion object {
        /**
         * The JvmName renames the generated getter to instance(), since its default name
         * getInstance() would clash on the JVM with the explicit getInstance below.
         */
        @get:JvmName("instance")
        val instance by lazy { FragmentPager() }

        init {
            StringCipher.decode(byteArrayOf(), 213)
        }

        fun getInstance(): FragmentPager {
            return instance
        }
    }

    override fun createFragment(index: Int, tag: String): Fragment? {
        FragmentTag.d(StringDecoder.decode(byteArrayOf(), 251), StringCipher.decode(byteArrayOf(), 38) + index)
        val valueOf = value
        if (valueOf == null) {
            FragmentTag.e(StringDecoder.decode(byteArrayOf(), 26), StringDecoder.decode(byteArrayOf(), 25))
            return null
        }
        return valueOf.createFragment(index, tag)
    }

    override fun queryState(callback: ResultCallback<Boolean>) {
        FragmentTag.d(StringCipher.decode(byteArrayOf(), 137), StringDecoder.decode(byteArrayOf(), 170))
        val valueOf = value
        if (valueOf == null) {
            FragmentTag.e(StringCipher.decode(byteArrayOf(), 35), StringDecoder.decode(byteArrayOf(), 166))
            // The callback is still answered with false, so callers waiting on it get a result
            // even without a provider.
            callback.accept(false)
            return
        }
        return valueOf.queryState(callback)
    }

    override fun isActive(): Boolean {
        val valueOf = value
        if (valueOf == null) {
            FragmentTag.e(StringCipher.decode(byteArrayOf(), 113), StringDecoder.decode(byteArrayOf(), 206))
            return false
        }
        val active = valueOf.isActive()
        FragmentTag.d(StringDecoder.decode(byteArrayOf(), 3), StringCipher.decode(byteArrayOf(), 100) + active)
        return active
    }

    override fun isSelected(): Boolean {
        val valueOf = value
        if (valueOf == null) {
            FragmentTag.e(StringCipher.decode(byteArrayOf(), 176), StringDecoder.decode(byteArrayOf(), 200))
            return false
        }
        val selected = valueOf.isSelected()
        FragmentTag.d(StringCipher.decode(byteArrayOf(), 104), StringDecoder.decode(byteArrayOf(), 150) + selected)
        return selected
    }
}
