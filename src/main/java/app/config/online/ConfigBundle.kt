/*
 * Holds the parsed response of the config endpoint, with one nullable field per section that stays
 * null when that section is absent. Each field is bound by a field annotation, either ConfigKey or
 * the Gson wire name. The private setters keep code outside the class from reassigning them.
 * hasAnyConfig reports whether any of four sections arrived.
 */
package app.config.online

import com.google.gson.annotations.SerializedName as WireName
import app.settings.AdCodeIds
import app.settings.AdConfig
import app.settings.AdGroup
import app.settings.AppConfig
import app.settings.AppConfig2
import app.proxy.config.remote.online.model.ConfigKey
import app.settings.TabConfig
import com.tz.gg.appproxy.config.bean.WinMsg

/**
 * Configuration returned by the config endpoint.
 */
class ConfigBundle {
    @field:ConfigKey("a")
    var adConfig: AppConfig? = null
        private set

    @field:WireName("params")
    var params: Map<String, String>? = null
        private set

    @field:ConfigKey("b")
    var settingsConfig: AppConfig2? = null
        private set

    @field:WireName("novCfg")
    private var novelConfig: AdCodeIds? = null

    @field:ConfigKey("c")
    var contentConfig: TabConfig? = null
        private set

    @field:ConfigKey("d")
    var ruleConfig: AdGroup? = null
        private set

    @field:WireName("msgCfg")
    var msgConfig: AdConfig? = null
        private set

    @field:WireName("winMsg")
    var winMsgs: List<WinMsg>? = null
        private set

    /**
     * Only these four sections count, so a response carrying just ruleConfig, msgConfig, winMsgs
     * or novelConfig still returns false.
     */
    fun hasAnyConfig(): Boolean =
        settingsConfig != null || contentConfig != null || params != null || adConfig != null
}
