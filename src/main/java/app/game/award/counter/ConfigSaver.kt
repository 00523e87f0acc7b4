/*
 * Consumes a config response by storing true under a computed key in the shared MMKV store and
 * logging a debug line that ends with the given name.
 */
package app.game.award.counter

import app.framework.base.core.remote.api.ApiResponse as ConfigRequest
import app.storage4.MmkvStore
import io.reactivex.rxjava3.functions.Consumer

class ConfigSaver(private val owner: DecimalSettings, private val name: String) : Consumer<ConfigRequest> {
    override fun accept(result: ConfigRequest) {
        val storage = MmkvStore.getInstance()
        // The response itself is never read; only the fixed flag is written.
        storage.mmkv.encode(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 120), true)
        owner.getLogger().debug(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 53) + name)

    }

}
