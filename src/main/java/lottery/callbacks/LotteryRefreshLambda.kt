/*
 * Starts the gold fly animation and its sound, ignoring the Int argument.
 */
package lottery.callbacks

class LotteryRefreshLambda(
    val holder: LotteryRefreshHost
) : Function1<Int, Unit> {
    override fun invoke(user: Int) {
        holder.fragment.startGoldFly()
        holder.fragment.playGoldSound()
    }
}
