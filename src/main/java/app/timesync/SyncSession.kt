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
    lateinit var credentials : Credentials
    @JvmField
    var apiSource : ApiSource? = null

    fun initApiSource(){
        if (apiSource == null) {
            credentials = Credentials(
                StringDecoder.decode(byteArrayOf(), 4),
                StringDecoder.decode(byteArrayOf(), 115)
            )
            apiSource = ApiSource(credentials, StringDecoder.decode(byteArrayOf(), 124))
        }
    }

    companion object {
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SyncSession() }

        init {
            StringDecoder.decode(byteArrayOf(), 240)
            StringCipher.decode(byteArrayOf(), 127)
        }

        fun getInstance(): SyncSession = instanceLazy.value
    }
}
