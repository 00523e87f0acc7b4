/*
 * Mutable settings record with a default flag, intervals and a creation-time timestamp, plus a
 * required list of nested item records.
 */
package app.lottery.config

data class SyncConfig(
    var enabled: Boolean = true,
    var pollInterval: Int = 30,
    var retryInterval:  Int = 30,
    var lastUpdated: Long = System.currentTimeMillis(),
    var items: List<SyncItem>
) {
    data class SyncItem(
        var startIndex: Int,
        var count: Int,
        var size: Int,
        var active: Boolean
    )
}
