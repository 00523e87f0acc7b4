/*
 * Runs a lottery dial screen. On first resume it fetches config through the API, loads a banner
 * ad, builds a rotation animator and a value animator whose gold events go to observers, and binds
 * the prize grid to LiveData on an activity-scoped view model. A throttled button press uses up
 * one remaining spin, makes a weighted pick, stores it in requestState and updates the progress
 * counters on the first three prize items before submitting. The requestState observer turns the
 * pick's weight into a dial rotation, and dispatchSpinAction later uses the same weight (15, 25 or
 * 60) to choose a reward dialog. playGoldSound animates the gold value and plays a MediaPlayer
 * kept in a shared holder, which onDestroyView releases.
 */
package com.mc.cpyr.module_lottery.mvvm

import android.content.Intent
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import app.framework.core.component.AppComponentHolder.baseAppComponent
import app.support.log.file.core.output.FileLogger as Logger
import app.framework.base.core.remote.api.ApiServices as ApiClient
import app.lottery.viewmodel.LotteryErrorConsumer
import app.lottery.viewmodel.LotteryInfoConsumer
import com.jakewharton.rxbinding4.view.clicks
import android.widget.Toast
import app.ad.loader2.AdLoader as BannerAdHelper
import com.mc.cpyr.module_lottery.base.BaseFragment
import app.ui.base4.BaseViewModel
import app.ui.base4.ErrorState as MessageEvent
import app.game.award.counter.AwardCounter as UserManager
import app.gift.dialog.RewardDialog as CoinRewardDialog
import app.gift.dialog.NetworkTipController as DialogHelper
import app.gift.dialog.LotterySuccessFragment as DoubleRewardDialog
import app.gift.dialog.GiftBigDialog as LuckyRewardDialog
import app.gift.dialog.RedPacketFragment as VideoAdDialog
import app.update.work.UpdateScheduler as NetworkMonitor
import app.storage.MmkvStore as MmkvManager
import app.animation.FlyAnimator as FlyAnimUtil
import com.mc.cpyr.lib_common.utils.Model
import app.animation.SourceModelHolder as ModelManager
import app.animation.SoundPlayerHolder as SoundPlayer
import com.mc.cpyr.lib_common.utils.anim.AnimType
import app.animation.effects.LifecycleBoundAnimator as BaseAnim
import app.animation.effects.PropertyAnimatorEffect as FadeAnim
import app.animation.effects.ObjectAnimatorEffect as RotationAnim
import app.animation.effects.AnimatorSetEffect as TranslationAnim
import app.animation.effects.FloatValueAnimator as ValueAnim
import app.animation.effects.GoldUpdateEvent
import core.event.GoldEvent
import android.animation.Animator
import com.mc.cpyr.module_lottery.R
import com.mc.cpyr.module_lottery.databinding.GameLotteryFragmentDialBinding
import app.lottery.config.SyncConfig as LotteryData
import app.lottery.adapter.LotteryAwardAdapter as PrizeAdapter
import app.lottery.viewmodel.LotteryViewModel
import com.text.builder.core.StringAppender
import com.text.codec.core.util.StringDecoder
import core.kit.common.data.EventTracker
import app.debug.WeightedPicker as WeightRandom
import lottery.callbacks.AdStatusLogger
import lottery.callbacks.LotteryAnimatorListener
import lottery.callbacks.LotteryGoldHost
import lottery.callbacks.LotteryItemClickListener
import lottery.callbacks.LotteryRefreshHost
import lottery.callbacks.LotteryRefreshLambda
import lottery.callbacks.LotteryRestoreLambda
import lottery.callbacks.LotterySpinHost
import lottery.callbacks.LotteryStateObserver
import lottery.callbacks.LotteryUpdateLambda
import lottery.callbacks.UserGoldObserver

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy

import java.util.concurrent.TimeUnit

@Route(path = "/lottery/dial")
class LotteryFragment(
) : BaseFragment<LotteryViewModel, GameLotteryFragmentDialBinding>(), LotterySpinHost, LotteryRefreshHost, LotteryGoldHost {

    /**
     * Exposes this fragment to the host interfaces it implements, so callback objects built with
     * this can reach it.
     */
    override val fragment: LotteryFragment get() = this

    /**
     * Built lazily around this fragment; every reward, ad and refresh dialog below is shown
     * through its showNetworkTip.
     */
    val dialogViewModel by lazy {
        DialogHelper(
            this
        )
    }

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and it
     * outlives this fragment's view; NewInstanceFactory needs a no-argument constructor.
     */
    val lotteryViewModel by lazy {
        ViewModelProvider(
            requireActivity(), ViewModelProvider.NewInstanceFactory()
        ).get(LotteryViewModel::class.java)
    }

    override fun inflateBinding(
        inflater: LayoutInflater, parent: ViewGroup?
    ): GameLotteryFragmentDialBinding {
        // attachToParent is false because the fragment framework adds the returned root view
        // itself.
        return GameLotteryFragmentDialBinding.inflate(
            inflater, parent, false
        )
    }

    private var valueAnimator: BaseAnim? = null
    private var rotationAnimator: BaseAnim? = null
    var lastIndex = 0
    var lastResult: WeightRandom.WeightedItem<IntRange>? = null
    private var prizeAdapter: PrizeAdapter? = null
    var prizeList: MutableList<LotteryData.SyncItem> = mutableListOf()
    /**
     * End angle of the last dial spin, kept modulo 360 so the next spin starts where the last one
     * stopped.
     */
    private var rotationAngle: Float = 0F
    /**
     * Despite its name, holds the last gold value read from UserManager, which becomes the start
     * value of the next gold animation.
     */
    private var currentAngle: Float = 0F

    override fun initBinding() {
        EventTracker.onEvent(StringDecoder.decode(byteArrayOf(), 39))
        // Sets the view model for the layout's data-binding expressions.
        binding.viewModel = lotteryViewModel
    }

    /**
     * Builds a new tagged logger on each call, using the class's simple name as the tag.
     */
    fun getLogger(): Logger.Logger {
        return Logger.tag(
            LotteryFragment::class.java.simpleName
        )
    }

    override fun onFirstResume() {
        val viewModel = lotteryViewModel
        viewModel.view.d(StringDecoder.decode(byteArrayOf(), 242))
        // The subscription is passed to viewModel.onFrame. Both callbacks run on the main thread
        // and log first. Success passes data, or an empty string if it is null, to
        // LotteryInfoConsumer, and errors go to LotteryErrorConsumer.
        viewModel.onFrame(
            ApiClient.service().getConfig(StringDecoder.decode(byteArrayOf(), 245))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewModel.view.d(it.toString()); LotteryInfoConsumer<String>(viewModel).accept(it.data.orEmpty()) }, { viewModel.view.d(it.toString()); LotteryErrorConsumer<Throwable>(viewModel).accept(it) })
        )
        BannerAdHelper.loadAd(
            StringDecoder.decode(byteArrayOf(), 218), binding.flBanner,
            this@LotteryFragment, onStatus = AdStatusLogger
        )

        // The type is fixed, so the ROTATION branch is always taken. Any AnimType without a branch
        // would throw.
        val rotationType = AnimType.ROTATION
        val rotationCallback: (GoldEvent<GoldUpdateEvent>) -> Unit = { data ->
            data.observe(this@LotteryFragment, LotteryStateObserver(this@LotteryFragment))
        }
        rotationAnimator = when (rotationType) {
            AnimType.VALUE -> ValueAnim(this, rotationCallback)
            AnimType.ROTATION -> RotationAnim(this, rotationCallback)
            AnimType.FADE -> FadeAnim(this, rotationCallback)
            AnimType.TRANSLATION -> TranslationAnim(this, rotationCallback)
            else -> throw NoWhenBranchMatchedException()
        }

        val valueType = AnimType.VALUE
        val valueCallback: (GoldEvent<GoldUpdateEvent>) -> Unit = { data ->
            data.observe(this@LotteryFragment, UserGoldObserver(this@LotteryFragment))
        }
        valueAnimator = when (valueType) {
            AnimType.VALUE -> ValueAnim(this, valueCallback)
            AnimType.ROTATION -> RotationAnim(this, valueCallback)
            AnimType.FADE -> FadeAnim(this, valueCallback)
            AnimType.TRANSLATION -> TranslationAnim(this, valueCallback)
            else -> throw NoWhenBranchMatchedException()
        }

        binding.topBar.setOnClickListener {
            // Uses the application context so the broadcast does not depend on this fragment's
            // lifecycle.
            LocalBroadcastManager.getInstance(baseAppComponent.context())
                .sendBroadcast(Intent(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 210)))
        }

        // Each emission rebuilds the adapter and the grid. With HORIZONTAL orientation the span
        // count of 3 sets the number of rows, and items flow across columns.
        viewModel.lotteryResult.observe(this) { data ->
            binding.dialLayout.autoControl.setAutoNum(data.retryInterval)
            binding.dialLayout.autoControl.setAutoLottery(data.enabled)
            // Copies the emitted items, and the new adapter is built on that copy.
            prizeList = data.items.toMutableList()
            prizeAdapter = PrizeAdapter(prizeList)
            binding.dialLayout.recyclerView.layoutManager = GridLayoutManager(
                requireContext(), 3, RecyclerView.HORIZONTAL, false
            )
            binding.dialLayout.recyclerView.adapter = prizeAdapter
            prizeAdapter?.setOnItemChildClickListener(LotteryItemClickListener(this))
        }

        viewModel.remainingTimes.observe(this) {
            binding.dialLayout.autoControl.setAutoNum(it)
        }

        viewModel.awardItems.observe(this) {
            prizeList = it.toMutableList()
            prizeAdapter?.notifyDataSetChanged()
        }

        // The pick's weight, not its range, chooses the dial target in onPrizeTierClick.
        viewModel.requestState.observe(this) {
            getLogger().d(StringDecoder.decode(byteArrayOf(), 187) + it.weight)
            lastResult = it
            val index = it.weight
            onPrizeTierClick(index, view = binding.dialLayout.prizeView)
        }

        // If lotteryResult has no value, the enabled write is skipped and submitResult gets null.
        binding.dialLayout.autoControl.setSwitchListener { buttonView, isChecked ->
            lotteryViewModel.lotteryResult.value?.enabled = isChecked
            lotteryViewModel.submitResult(lotteryViewModel.lotteryResult.value)
        }

        // throttleFirst drops taps within one second of an accepted one, including the
        // performClick issued in auto mode.
        binding.dialLayout.lotteryButton.clicks()
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribeBy(onNext = {
                if (!NetworkMonitor.isNetworkAvailable) {
                    val context = requireContext()
                    val networkMsg = getString(R.string.network_cnn_err)
                    Toast.makeText(context, networkMsg, Toast.LENGTH_SHORT).show()
                } else {
                    // The guide overlay is hidden by the first press that passes the network
                    // check.
                    if (binding.guideView.visibility == View.VISIBLE) {
                        binding.guideView.visibility = View.GONE
                    }
                    val model = lotteryViewModel
                    // A missing count is treated as 30, so the first press then leaves 29. A
                    // stored 0 gives -1, which takes the out-of-spins branch.
                    val result = model.remainingTimes.value ?: 30
                    val remaining = result - 1
                    if (remaining < 0) {
                        // With no spins left, the negative count is saved to MMKV and a message
                        // event is posted instead of spinning.
                        MmkvManager.getInstance().mmkv.encode(StringDecoder.decode(byteArrayOf(), 156), remaining)
                        model.commands.value = MessageEvent(StringDecoder.decode(byteArrayOf(), 27))
                    } else {
                        EventTracker.onEvent(StringDecoder.decode(byteArrayOf(), 34))
                        model.remainingTimes.value = remaining
                        // weighted pick; the weight (60, 15 or 25) selects the prize tier
                        val factorResult = WeightRandom<IntRange>().apply {
                            addItem(WeightRandom.WeightedItem(IntRange(20, 50)), 60)
                            addItem(WeightRandom.WeightedItem(IntRange(60, 70)), 15)
                            addItem(WeightRandom.WeightedItem(IntRange(150, 200)), 25)
                        }.nextItem()
                        // Setting requestState on the main thread notifies the observer above at
                        // once, so the dial starts turning before the counters below change.
                        model.requestState.value = factorResult
                        model.lotteryResult.value?.run {
                            retryInterval = remaining
                            // Number of spins used so far. For example, with pollInterval 30 and
                            // remaining 25 the count is 5, which advances items[0].
                            val count = pollInterval - remaining
                            val builder = StringBuilder()
                            StringAppender.appendDecoded(byteArrayOf(), 242, builder, count)
                            model.view.d(builder.append(StringDecoder.decode(byteArrayOf(), 132)).toString())
                            // Counts 0 to 5 advance items[0], counts 6 to 15 advance items[1], and
                            // counts 16 to 30 advance items[2]. Any higher count changes nothing,
                            // but the result is still submitted.
                            when {
                                count < 6 -> {
                                    val prize = items[0]
                                    // Pre-increment, so the item becomes active on the press that
                                    // brings its count to exactly 5.
                                    if (++prize.count == 5) prize.active = true
                                    model.awardItems.value = items
                                }
                                count < 16 -> {
                                    val prize = items[1]
                                    if (++prize.count == 10) prize.active = true
                                    model.awardItems.value = items
                                }
                                count < 31 -> {
                                    val prize = items[2]
                                    // Count stops at 30, and the item becomes active when the
                                    // count equals 15.
                                    if (items[2].count < 30) items[2].count++
                                    if (prize.count == 15) prize.active = true
                                    model.awardItems.value = items
                                }
                            }
                        }
                        model.submitResult(model.lotteryResult.value)
                    }
                }
            })

        UserManager.getInstance()
            .getValueHolder().observe(this) {
                // Every change in the gold value holder triggers the gold animation and sound.
                playGoldSound()
            }
    }

    override fun initObserver() {

    }

    override fun getViewModel(): BaseViewModel {
        return lotteryViewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the animators lets them be rebuilt on the next first resume. The player is
        // released and cleared, so playGoldSound creates a new one.
        valueAnimator = null
        rotationAnimator = null
        SoundPlayer.player?.run {
            release()
        }
        SoundPlayer.player = null
    }

    override fun onResume() {
        super.onResume()
        // Marks LOTTERY as the current model in ModelManager each time the fragment resumes.
        ModelManager.setModel(Model.LOTTERY)
    }

    fun animateRotation(view: View, vararg fs: Float) {
        // Each spin lasts 2000 ms and animates through the given angle values in order.
        rotationAnimator?.animate(view, 2000L, *fs)
    }

    private fun onPrizeTierClick(
        index: Int, view: View
    ) {
        // Each case spins from the stored angle to a target of four full turns plus an offset,
        // then stores that offset. For example, 1755 is 4×360+315, so 315 is stored. Likewise 1620
        // leaves 180 and 1710 leaves 270. Any other weight does nothing.
        when (index) {
            15 -> {
                getLogger().d(StringDecoder.decode(byteArrayOf(), 60))
                rotationAngle.also {
                    animateRotation(
                        view, it, 1755F
                    )
                }.let {
                    rotationAngle = 315F
                }
            }
            25 -> {
                getLogger().d(StringDecoder.decode(byteArrayOf(), 49))
                rotationAngle.also {
                    animateRotation(
                        view, it, 1620F
                    )
                }.let {
                    rotationAngle = 180F
                }
            }
            60 -> {
                getLogger().d(StringDecoder.decode(byteArrayOf(), 0))
                rotationAngle.also {
                    animateRotation(
                        view, it, 1710F
                    )
                }.let {
                    rotationAngle = 270F
                }
            }
        }
    }

    fun startGoldFly() {
        // The gold image must be visible before the flight animation moves it.
        if (binding.ivGold.visibility != View.VISIBLE) {
            binding.ivGold.visibility = View.VISIBLE
        }
        FlyAnimUtil.startFlight(
            binding.rlRoot, binding.ivGold, binding.ivGoldIcon, 4, LotteryAnimatorListener(this))
    }

    /**
     * Chooses the follow-up for a spin weight. 15 opens the video ad dialog with initialIndex,
     * which is 5 by default. 25 opens LuckyRewardDialog with a restore callback. 60 opens
     * CoinRewardDialog with an update callback. Null or any other value does nothing.
     */
    fun dispatchSpinAction(int: Int?, float: Float, initialIndex: Int = 5) {
        when (int) {
            15 -> {
                startSpinAnimation(initialIndex, float)
            }
            25 -> {
                dialogViewModel
                    .showNetworkTip(
                        LuckyRewardDialog.newInstance(float), parentFragmentManager,
                        StringDecoder.decode(byteArrayOf(), 191), LotteryRestoreLambda(this)
                    )
            }
            60 -> {
                dialogViewModel
                    .showNetworkTip(
                        CoinRewardDialog.newInstance(float), parentFragmentManager,
                        oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 12), LotteryUpdateLambda(this)
                    )
            }
        }
    }

    /**
     * Shows VideoAdDialog for count. Its callback either offers the double reward dialog or
     * continues straight to the gold update.
     */
    fun startSpinAnimation(count: Int, reward: Float) {
        dialogViewModel.showNetworkTip(
            VideoAdDialog.newInstance(count), parentFragmentManager,
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 171)
        ) {
            // -1 means the video was not completed, so the double reward dialog is offered
            if (it == -1) {
                dialogViewModel.showNetworkTip(
                    DoubleRewardDialog.newInstance(reward), parentFragmentManager,
                    StringDecoder.decode(byteArrayOf(), 142), LotteryRefreshLambda(this)
                )
            } else {
                // In auto mode a simulated tap starts the next spin, which still goes through the
                // network check and the one-second throttle.
                if (isAutoEnabled()) {
                    binding.dialLayout.lotteryButton.performClick()
                }
                playGoldSound()
            }
        }
    }

    fun playGoldSound() {
        // Saves the previous value so the animation runs from the old gold total to the new one
        // over 1000 ms.
        val oldGold = currentAngle
        currentAngle = UserManager.getInstance().getCurrentValue()
        valueAnimator?.animate(
            binding.ivGold,
            1000L,
            oldGold,
            currentAngle
        )
        val context = requireContext()
        // The player is created once from the application context and reused through the shared
        // holder until onDestroyView releases it.
        if (SoundPlayer.player == null) {
            SoundPlayer.player = MediaPlayer.create(
                context.applicationContext, com.mc.cpyr.lib_common.R.raw.libcommon_gold
            )
        }
        SoundPlayer.player?.start()
    }

    fun isAutoEnabled(): Boolean {
        // Expects lotteryResult to hold a value; the non-null assertion throws if it is null.
        return lotteryViewModel.lotteryResult.value?.enabled!!
    }

    companion object {

        /**
         * dispatchSpinAction has a parameter with this same name, so its own default of 5 applies
         * there rather than this constant.
         */
        const val initialIndex = 0
    }
}
