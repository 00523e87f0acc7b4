package com.mc.cpyr.module_lottery.mvvm.view

/**
 * The lucky wheel's prize tiers, each with the weight its draw is picked by (60 + 15 + 25 of 100); the wheel stops
 * on the tier's sector.
 */
enum class LotteryType(val weight: Int) {
    GOLD(60),
    RED_PACKET(15),
    GIFT_BAG(25)
}
