package phrase.observer

import androidx.fragment.app.FragmentActivity
import app.debug.AppLogger
import app.game.award.counter.AwardCounter
import app.model.Profile
import app.model.Settings2
import app.util.codec.strings.impl.TextDecoder
import com.mc.cpyr.lib_common.dialog.GameAwardType
import shared.text.StringDecoder

class PhraseAwardCoroutine(
    private val viewModel: PhraseViewModel,
    private val answer: Profile,
    private val question: Settings2,
    private val activity: FragmentActivity
) {
    suspend fun run() {
        when (viewModel.repository.getSession().checkAnswer(answer.title, question.label)) {
            true -> {
                val isGoldCoin = answer.title == question.label
                viewModel.sortingResult.value?.let {
                    it.first.hits += 1
                    if (isGoldCoin) {
                        it.first.misses += 1
                        it.first.evictions += 1
                    }
                    it.second.minutes += 1
                    if (isGoldCoin) {
                        it.second.seconds += 1
                    }
                    viewModel.repository.getStore().store(it.first)
                    viewModel.repository.getStore().record(it.second)
                    viewModel.sortingResult.update(it)
                }

                if (!isGoldCoin) {
                    AppLogger.logWarning(TextDecoder.decode(byteArrayOf(), 251))
                }
                /** 提示奖励弹框 */
                val rewardHelper = viewModel.lazyStore
                val remaining = viewModel.sortingResult.value?.first?.let {
                    it.capacity - it.hits//剩余次数
                } ?: 0
                var award = 0.0f
                if (isGoldCoin && remaining >= 0) {
                    award = AwardCounter.getInstance().calculateReward()
                }
                if (isGoldCoin) {
                    rewardHelper.awardType = GameAwardType.GOLD
                } else {
                    rewardHelper.awardType = GameAwardType.GIFTBAG
                }
                rewardHelper.callbackField?.onAwardChanged(award, remaining, rewardHelper.awardType)
                rewardHelper.show(award, activity)
            }

            false -> {
                viewModel.showToast(StringDecoder.decode(byteArrayOf(), 149))
            }
        }
        viewModel.isLoading = false
    }
}
