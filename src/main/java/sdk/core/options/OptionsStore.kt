package sdk.core.options

import sdk.options.InitOptions

/** The stats agent's start options: the app's own when it set some, else the defaults. */
class OptionsStore private constructor() {
    @Volatile
    var customOptions: InitOptions? = null

    val defaultOptions = InitOptions()

    companion object {
        @JvmStatic
        val instance: OptionsStore by lazy { OptionsStore() }
    }
}
