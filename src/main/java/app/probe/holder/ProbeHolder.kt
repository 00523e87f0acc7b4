package app.probe.holder

import app.device.rom.check.AppInfoProvider
import app.probe.impl.ContextProbe
import app.probe.impl.NullProbe
import app.probe.impl.ProviderProbe
import app.text.StringCipher
import app.common.util.CoroutineUtils

/**
 * Singleton holding the [ContextProbe] picked on first use.
 */
class ProbeHolder private constructor() {

    // Content-provider probe when AppInfoProvider allows it, otherwise a probe that always answers false
    @JvmField
    val probeLazy: Lazy<ContextProbe> = CoroutineUtils.createLazy {
        if (AppInfoProvider.isProbeSupported()) {
            ProviderProbe()
        } else {
            NullProbe()
        }
    }

    companion object {
        @JvmField
        val instanceLazy: Lazy<ProbeHolder> = CoroutineUtils.createLazy { ProbeHolder() }

        init {
            StringCipher.decode(byteArrayOf(), 196)
        }

        fun getInstance(): ProbeHolder {
            return instanceLazy.value
        }
    }
}
