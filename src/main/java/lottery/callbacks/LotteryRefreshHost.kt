package lottery.callbacks

import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

/** What hands the lucky wheel page to the callbacks of the red packet's result: the page itself. */
interface LotteryRefreshHost {
    val fragment: LotteryFragment
}
