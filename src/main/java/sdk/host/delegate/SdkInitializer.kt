// Stand-in for the host SDK's initializer of its third-party SDKs (ads, push, analytics): none of them is
// here, so it only records that the app asked for it.
package sdk.host.delegate

import android.app.Application

class SdkInitializer private constructor() {
    @Volatile
    var initialized = false
        private set

    fun init(application: Application) {
        initialized = true
    }

    companion object {
        private val lazyInstance = lazy { SdkInitializer() }

        @JvmStatic
        fun getInstance(): SdkInitializer = lazyInstance.value
    }
}
