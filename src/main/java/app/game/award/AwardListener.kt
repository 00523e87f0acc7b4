/*
 * Callback contract for reporting a changed award amount, rate and award type.
 */
package app.game.award

import com.mc.cpyr.lib_common.dialog.GameAwardType

interface AwardListener {
    fun onAwardChanged(amount: Float, rate: Int, type: GameAwardType)
}
