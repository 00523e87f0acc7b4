/*
 * Config model holding a count limit and an on/off flag, with value equality and a decoded text
 * form, built on Timestamp and its refresh.
 */
package app.game.model

import app.cache.model.Timestamp
import app.util.text.span.SpanUtils
import shared.text.StringTables

/**
 * 游戏配置数据模型，包含次数上限和开关状态。
 */
class GameState(
    var limit: Int = 50,

    var enabled: Boolean = true
): Timestamp() {

    /**
     * Only limit goes back to 50 after the base refresh; enabled keeps its current value.
     */
    override fun refresh() {
        super.refresh()
        limit = 50
    }

    /**
     * Only limit and enabled are compared, so any Timestamp data is ignored.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other is GameState
                && limit == other.limit
                && enabled == other.enabled
    }

    /**
     * Example: limit 50 and enabled true give 31 * 50 + 1 = 1551.
     */
    override fun hashCode(): Int {
        var result = limit.hashCode()
        result = 31 * result + (if (enabled) 1 else 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringTables.decode(byteArrayOf(), 136)).append(limit)
            .append(StringTables.decode(byteArrayOf(), 135)).append(enabled)
        return SpanUtils.finish(byteArrayOf(87), 126, builder)
    }
}
