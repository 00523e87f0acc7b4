package common.lottery.game.module

import app.R

/** The lucky wheel module's layout ids, under the names its binding mapper reads. */
object LotteryResourceIds {
    @JvmField val game_lottery_fragment_dial = R.layout.game_lottery_fragment_dial
    @JvmField val game_lottery_layout_lottery = R.layout.game_lottery_layout_lottery
    @JvmField val lottery_layout_lottery_foot = R.layout.lottery_layout_lottery_foot
}
