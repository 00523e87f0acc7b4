/*
 * View model that loads game config when it is created and builds random messages for display. The
 * init block sends the request on an IO thread. The success or error consumer then writes state,
 * limit, loading and toastMessage back on the main thread. Messages combine random digits with a
 * tier name picked from AwardHolder, and they are published through messageList. addAward turns an
 * award type into an amount on one of three amount events.
 */
package app.game.viewmodel

import app.cache.model.JsonDecoder
import app.game.award.counter.AwardCounter
import app.ui.base4.BaseViewModel
import app.game.award2.AwardHolder
import app.game.model.GameState
import app.support.log.file.core.output.FileLogger
import app.net.core.api.request.config.builder.ApiRequest
import app.util.codec.strings.decoder.StringDecoder
import com.mc.cpyr.lib_common.dialog.GameAwardType
import core.event.GoldEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 游戏视图模型。
 *
 * 创建时请求游戏配置并据此更新 [limit] 与 [loading]，同时生成一批消息放入 [messageList]；
 * [addAward] 按奖品类型发布奖励金额。
 *
 * @see BaseViewModel 基础视图模型
 * @see GameState 游戏配置数据
 * @see AwardCounter 奖励金额计算
 * @see AwardHolder 加权选择器持有者
 */
class GameViewModel : BaseViewModel() {
    /**
     * Only the load consumers set this, and reading it before one has run throws because it is
     * lateinit.
     */
    lateinit var state: GameState
    var count: Int = 0
    /**
     * Starts at 50, the same as the GameState default, and is replaced by the loaded or default
     * limit.
     */
    var limit: Int = 50

    val messages: ArrayList<String> = ArrayList<String>()

    val loading: GoldEvent<Boolean> = GoldEvent<Boolean>()

    val toastMessage: GoldEvent<String> = GoldEvent<String>()

    val messageList: GoldEvent<ArrayList<String>> = GoldEvent<ArrayList<String>>()

    val awardType: GoldEvent<GameAwardType> = GoldEvent<GameAwardType>()

    val visible: GoldEvent<Boolean> = GoldEvent<Boolean>()

    val goldAmount: GoldEvent<Float> = GoldEvent<Float>()

    val redpacketAmount: GoldEvent<Float> = GoldEvent<Float>()

    val giftBagAmount: GoldEvent<Float> = GoldEvent<Float>()

    val stateHolder: Lazy<AwardHolder> = lazy<AwardHolder>({ AwardHolder() })

    val awardHolder: AwardHolder
        get() = stateHolder.value

    /**
     * 请求游戏配置，加载结果交给 [LoadSuccessConsumer] 与 [LoadErrorReset] 处理；
     * 随后生成 26 条消息并发布到 [messageList]。
     */
    init {
        // Reading awardHolder here creates the lazy AwardHolder before the messages need it.
        val holder = this.awardHolder
        val url = StringDecoder.decodeStr(byteArrayOf(), 85)
        val request = ApiRequest.newBuilder()
            .url(url)
            .decoder(JsonDecoder<Any, Any>(url, GameState::class.java))
        onFrame(
            request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LoadSuccessConsumer<Any?>(this), LoadErrorReset<Any?>(this))
        )

        // IntRange.random draws uniformly, so each call returns a digit from 0 to 9.
        val random = IntRange(0, 9)

        for (i in 0..25) {
            // After the remap below, the lead digit is one of 3, 5, 6, 7, 8 or 9. Any draw from 0
            // to 4 becomes 3, so 3 comes up half the time.
            var leadDigit = random.random()
            // 0、1、2、4 统一换成 3
            if (leadDigit == 0 || leadDigit == 1 || leadDigit == 2 || leadDigit == 4) {
                leadDigit = 3
            }
            messages.add(
                StringDecoder.decodeStr(byteArrayOf(), 255) + StringDecoder.decodeStr(
                    byteArrayOf(),
                    184
                ) + leadDigit + random.random() + StringDecoder.decodeStr(
                    byteArrayOf(),
                    94
                ) + random.random() + random.random() + random.random() + random.random() + StringDecoder.decodeStr(
                    byteArrayOf(),
                    252
                ) + holder.tierNames.value.pick()
            )
            // The same list instance is published after every addition, so it holds all 26
            // messages when the loop ends.
            messageList.setValue(messages)
        }
    }

    /**
     * 计算奖励金额，并按奖品类型的序号发布到对应的金额事件。
     *
     * @param type 奖品类型
     */
    fun addAward(type: GameAwardType) {
        val value = AwardCounter.getInstance().calculateReward(false)
        // Dispatch goes by ordinal 0, 1 or 2; any other ordinal publishes nothing.
        when (type.ordinal) {
            0 -> goldAmount.setValue(value)
            1 -> redpacketAmount.setValue(value)
            2 -> giftBagAmount.setValue(value)
        }
    }

    companion object {
        private val TAG: String =
            StringDecoder.decodeStr(byteArrayOf(), 31)

        /**
         * 以本类类名创建日志记录器。
         */
        fun createLogger(viewModel: GameViewModel): FileLogger.Logger {
            val logger = FileLogger.create(GameViewModel::class.java.simpleName)
            return logger
        }
    }
}
