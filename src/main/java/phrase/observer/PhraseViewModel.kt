/*
 * Runs the phrase game's state: a lazily built repository supplies data, and results are published
 * through GoldEvent holders that observers read. On creation, two launched coroutines load the
 * progress slot into sortingResult and generate the main bundle on the IO pool into countyData. A
 * RewardDialogHelper calls back into this class. onRewardGranted then posts the finished or
 * unfinished state and, once isCompleted is set, regenerates the bundle and increments clickCount.
 * submitAnswer hands judging to PhraseAwardCoroutine, and restartLevel saves a progress slot and
 * republishes it.
 */
package phrase.observer

import android.util.Log
import android.widget.Toast
import app.framework.core.component.AppComponentHolder
import app.ui.base4.BaseViewModel
import phrase.data.PhraseRepository
import phrase.data.RewardDialogHelper
import app.model.Bundle2
import app.model.Profile
import app.model.Settings2
import app.model.Slot
import app.util.strings.codec.core.StringDecoder
import app.util.text.format.TextAppender
import com.mc.cpyr.lib_common.dialog.GameAwardType
import concurrent.pool.ThreadPools
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import core.event.GoldEvent
import lib.strings.TextDecoder

/**
 * 拼词ViewModel
 */
class PhraseViewModel : BaseViewModel(), RewardDialogHelper.RewardCallback {

    companion object {
        /**
         * Zero value used both as the starting clickCount and as the threshold that
         * onRewardGranted compares its reward amount against.
         */
        const val defaultIndex = 0

        init {
            TextDecoder.decode(byteArrayOf(), 71)
        }
    }

    /**
     * Repository 延迟初始化
     */
    private val repositoryLazy: PhraseRepository by lazy { PhraseRepository() }
    
    /**
     * 公开的 Repository 访问属性
     */
    val repository: PhraseRepository
        get() = repositoryLazy
    
    // ==================== 状态管理 ====================
    
    var isLoading = false
    
    /**
     * 答题完成状态
     */
    @Volatile
    var isCompleted = false

    // ==================== LiveData ====================
    
    /**
     * 主数据 LiveData
     */
    val countyData = GoldEvent<Bundle2>()
    
    val sortingResult = GoldEvent<Slot>()
    
    val eventData = GoldEvent<Profile>()
    
    /**
     * 状态 LiveData（1 已完成，2 未完成）
     */
    val state = GoldEvent<Int>()
    
    /**
     * 完成次数计数
     */
    val clickCount = GoldEvent<Int>(defaultIndex)
    
    // ==================== 奖励管理 ====================
    
    /**
     * 奖励弹窗帮助类（延迟初始化）
     */
    val lazyStore: RewardDialogHelper by lazy {
        RewardDialogHelper().apply {
            // Registers this view model as the helper's callback, so the helper's reward events
            // arrive at onAwardChanged and onRewardGranted below.
            callbackField = this@PhraseViewModel
        }
    }

    init {
        // Neither coroutine waits for the other, so observers may receive sortingResult and
        // countyData in either order.
        launch {
            sortingResult.postValue(repository.loadEventData())
        }
        launch {
            countyData.postValue(
                withContext(ThreadPools.io) {
                    repository.generateData()
                }
            )
        }
    }

    // ==================== 工具方法 ====================

    /**
     * 查找当前选中的子项
     */
    fun findSelectedItem(): Settings2? {
        // Gives null, after logging, while countyData holds no bundle yet, for example before the
        // generation started in init has been delivered.
        val rootItem = countyData.value ?: run {
            Log.i(TextDecoder.decode(byteArrayOf(), 102), StringDecoder.decode(byteArrayOf(), 38))
            return null
        }

        val targetLabel = rootItem.name
        // The first child whose label equals the root's name is returned. Later duplicates are
        // ignored, and null is returned when nothing matches.
        for (item in rootItem.children) {
            if (item.label == targetLabel) {
                return item
            }
        }
        return null
    }

    /**
     * 显示Toast提示
     */
    fun showToast(msg: String) = Toast.makeText(AppComponentHolder.baseAppComponent.context, msg, Toast.LENGTH_SHORT).show()

    /**
     * 奖励回调
     */
    override fun onAwardChanged(
        oldGold: Float,
        newGold: Int,
        source: GameAwardType
    ) {
        // Only logs: the message joins a prefix, oldGold, newGold through TextAppender, and then
        // source. No state changes.
        val tag = StringDecoder.decode(byteArrayOf(), 59)
        val builder = StringBuilder()
        builder.append(StringDecoder.decode(byteArrayOf(), 180))
        builder.append(oldGold)
        TextAppender.appendDecoded(byteArrayOf(), 33, builder, newGold)
        Log.i(tag, builder.append(StringDecoder.decode(byteArrayOf(), 179)).append(source).toString())
    }

    /**
     * 答题完成处理
     */
    override fun onRewardGranted(type: Float) {
        Log.i(StringDecoder.decode(byteArrayOf(), 251),
            TextDecoder.decode(byteArrayOf(), 97) + isCompleted + StringDecoder.decode(byteArrayOf(), 218) + type)

        launch {
            // A positive amount posts 1 if the level is completed and 2 otherwise, then holds the
            // rest back 300 ms. An amount of zero or less skips both.
            if (type > defaultIndex) {
                state.postValue(if (isCompleted) 1 else 2)
                delay(300)
            }

            if (isCompleted) {
                // The inner launch lets the count increase without waiting for the IO-side
                // regeneration to finish.
                launch {
                    countyData.postValue(
                        withContext(ThreadPools.io) {
                            repository.generateData()
                        }
                    )
                }

                clickCount.let {
                    // A missing value counts as zero, so the first completion posts 1, and a count
                    // of 3 becomes 4.
                    it.postValue((it.value ?: defaultIndex) + 1)
                }
            }
        }
    }

    /** Judges the word [question] put into the level's cell [answer]: counts it, then offers the award. */
    suspend fun submitAnswer(answer: Profile, question: Settings2, activity: FragmentActivity) =
        PhraseAwardCoroutine(this, answer, question, activity).run()

    /** Starts the level over with the progress [progress]: keeps it and shows it again. */
    fun restartLevel(progress: Slot) {
        // The slot's first part is stored and its second recorded before the slot is reposted, so
        // observers see the same progress that was just saved.
        repository.getStore().store(progress.first)
        repository.getStore().record(progress.second)
        sortingResult.postValue(progress)
    }
}
