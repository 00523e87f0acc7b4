package ads.data.storage

import ads.lib.base.common.data.store.ApiRequest

/** The remote settings' times, by key, in the ad rules' store. */
class KeyValueStore private constructor() {

    fun store(): ApiRequest = ApiRequest.getInstance()

    companion object {
        @JvmField
        val instance = KeyValueStore()

        /** The key of [id]'s value under [prefix]. */
        @JvmStatic
        fun buildKey(prefix: String, id: String): String = prefix + "_" + id
    }
}
