/*
 * Keeps one shared session, reached through getInstance or ensureStore, which builds a Credentials
 * and an ApiSource the first time initApiSource (or its aliases initClient and prepare) runs. The
 * store and client getters return that ApiSource, so one of the init methods must run before them.
 */
package app.timesync

import app.timesync.api.ApiSource
import app.timesync.auth.Credentials
import app.timesync.provider.ServiceProvider
import app.util.codec.text.core.StringDecoder
import cipher.strings.StringCipher
import kotlin.LazyThreadSafetyMode

class SyncSession {
    @JvmField
    var serviceProvider : ServiceProvider? = null
    /**
     * lateinit: reading credentials before initApiSource has run throws.
     */
    lateinit var credentials : Credentials
    @JvmField
    var apiSource : ApiSource? = null

    fun initApiSource(){
        // The null check makes later calls keep the first credentials and ApiSource instead of
        // building new ones.
        if (apiSource == null) {
            credentials = Credentials(
                StringDecoder.decode(byteArrayOf(), 4),
                StringDecoder.decode(byteArrayOf(), 115)
            )
            apiSource = ApiSource(credentials, StringDecoder.decode(byteArrayOf(), 124))
        }
    }

    /** Sets up the cloud client once ([initApiSource]); [prepare] is the same step. */
    fun initClient() = initApiSource()
    fun prepare() = initApiSource()

    /** The cloud client that the calls go through (set up by [initClient]). */
    val store: ApiSource get() = apiSource!!
    val client: ApiSource get() = store

    companion object {
        @JvmStatic
        fun ensureStore(): SyncSession = getInstance()

        /**
         * SYNCHRONIZED mode lets only one thread create the instance, so every caller shares it.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SyncSession() }

        init {
            StringDecoder.decode(byteArrayOf(), 240)
            StringCipher.decode(byteArrayOf(), 127)
        }

        fun getInstance(): SyncSession = instanceLazy.value
    }
}
