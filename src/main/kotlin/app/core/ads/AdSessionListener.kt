package app.core.ads

import com.tencent.mmkv.MMKV

/** The app's stored feature flags: [check] reads one, [default] while it was never stored. */
class AdSessionListener private constructor() {

    fun check(key: String, default: Boolean): Boolean = MMKV.defaultMMKV().decodeBool(key, default)

    companion object {
        @JvmStatic
        val instance = AdSessionListener()
    }
}
