package com.mc.cpyr.lib_common.dialog

/** What a game round awards; the games pick the award dialog by its ordinal (gold 0, red packet 1, gift bag 2). */
enum class GameAwardType {
    GOLD, REDPACKET, GIFTBAG
}
