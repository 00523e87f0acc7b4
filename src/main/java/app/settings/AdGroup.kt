package app.settings

import app.proxy.config.remote.online.model.ConfigKey as FieldKey

class AdGroup {

    @field:FieldKey("r1")
    var label: String = ""
        private set

    @field:FieldKey("q1")
    var items: List<AdSlotInfo>? = null
        private set

    fun hasItems(): Boolean = !items.isNullOrEmpty()
}
