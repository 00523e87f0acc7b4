/*
 * Triggers the fragment's gold fly animation followed by its gold sound. The Int passed in is
 * ignored.
 */
package lottery.callbacks

import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

class LotteryUpdateLambda(
    val fragment: LotteryFragment
) : Function1<Int, Unit> {
    override fun invoke(user: Int) {
        fragment.startGoldFly()
        fragment.playGoldSound()
    }
}
