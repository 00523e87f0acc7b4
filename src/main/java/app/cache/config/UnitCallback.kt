package app.cache.config

import app.base.lib.common.data.store.ConfigRequest

/** Simple empty success observer (no-op). */
object UnitCallback : (ConfigRequest) -> Unit {
    override fun invoke(value: ConfigRequest) = Unit
}
