package lottery.callbacks

import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

/** What hands the lucky wheel page to the callbacks of the gold count's animation: the page itself. */
interface LotteryGoldHost {
    val fragment: LotteryFragment
}
