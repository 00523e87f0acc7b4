package app.procguard

import app.storage2.MmkvStore

/** Named on/off switches of the app, kept in the app's key-value store. */
object FeatureFlags {

    @JvmStatic
    fun setFlag(name: String, enabled: Boolean) {
        MmkvStore.getInstance().mmkv.encode(name, enabled)
    }
}
