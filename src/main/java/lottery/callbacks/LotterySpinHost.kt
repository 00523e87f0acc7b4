package lottery.callbacks

import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

/** What hands the lucky wheel page to the callbacks of the wheel's turn (its start and end events): the page itself. */
interface LotterySpinHost {
    val fragment: LotteryFragment
}
