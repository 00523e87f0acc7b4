package com.mc.cpyr.module_mirorio.view.fragment

import android.animation.Animator
import android.content.Intent
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Route
import com.basic.net.core.api.service.ApiRequest
import com.basic.net.core.app.holder.AppComponentHolder
import com.basic.net.core.log.tag.TagLogger
import com.basic.net.request.remote.RemoteCall
import com.basic.net.request.remote.RemoteCallObservable
import com.jakewharton.rxbinding4.view.clicks
import com.mc.cpyr.game.record.ScratchRecord
import app.game.viewmodel.GameViewModel
import com.mc.cpyr.game.viewmodel.UploadErrorConsumer
import com.mc.cpyr.game.viewmodel.UploadSuccessConsumer
import com.mc.cpyr.lib_common.award.AwardDialogManager
import app.ui.base4.BaseBindingFragment
import app.ui.base4.BaseViewModel
import com.mc.cpyr.lib_common.base.ErrorEvent
import app.game.award.counter.AwardCounter
import com.mc.cpyr.lib_common.dialog.GameAwardDialogHelper
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.lib_common.dialog.GiftBagDialog
import app.gift.dialog.GiftBigDialog
import app.gift.dialog.RewardDialog
import com.mc.cpyr.lib_common.ext.startFlight
import com.mc.cpyr.lib_common.network.NetworkState
import com.mc.cpyr.lib_common.utils.CoinFlyAnimator
import app.animation.DateUtils
import com.mc.cpyr.lib_common.utils.GoldSoundPlayer
import app.animation.LottieOverlay
import com.mc.cpyr.lib_common.utils.Model
import app.gift.dialog.NetworkTipController
import com.mc.cpyr.lib_common.utils.anim.AnimType
import com.mc.cpyr.lib_common.utils.anim.FirstTypeAnimator
import com.mc.cpyr.lib_common.utils.anim.FourthTypeAnimator
import com.mc.cpyr.lib_common.utils.anim.NumberAnimator
import com.mc.cpyr.lib_common.utils.anim.SecondTypeAnimator
import com.mc.cpyr.lib_common.utils.anim.ThirdTypeAnimator
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import app.ui.marquee.MarqueeStartRunnable
import com.mc.cpyr.module_mirorio.R
import com.mc.cpyr.module_mirorio.databinding.GameScratchFragmentMirorioBinding
import com.textcodec.plain.base.impl.TextDecoder
import com.toolkit.base.common.DataWrapper
import com.toolkit.base.common.Logger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import textcodec.core.StringDecoder

@Route(path = "/mirorio/pages/home")
class MirorioFragment : BaseBindingFragment() {

    private var scratchOffset = 0f

    private var checkboxChecked = false

    private var scratchStrategy: NumberAnimator? = null

    val defaultConfig: Lazy<LottieOverlay> = lazy(MirorioConfigFactory)

    // ----- vm -----
    private val viewModelLazy: Lazy<GameViewModel> = lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(GameViewModel::class.java)
    }

    private val dialogHelperLazy: Lazy<GameAwardDialogHelper> = lazy {
        GameAwardDialogHelper(this)
    }

    private val animatorListener =
        object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                val playButton: ImageButton =
                    (binding as GameScratchFragmentMirorioBinding).awardView.playButton
                playButton.isEnabled = false
            }

            override fun onAnimationEnd(animation: Animator) {
                val playButton: ImageButton =
                    (binding as GameScratchFragmentMirorioBinding).awardView.playButton
                playButton.isEnabled = true
                val vm = getMirorioViewModel()
                if (--vm.remainingTimes < 0) {
                    vm.errorMessage.postValue(ErrorEvent(StringDecoder.decode(byteArrayOf(), 198)))
                } else {
                    vm.playCount++
                    vm.treasure.postValue(true)
                    val type =
                        (vm.getRepository().awardResult.value as DataWrapper<*>).data as GameAwardType
                    // 每第四次走奖励弹窗
                    if (vm.playCount % 4 == 0) {
                        vm.awardType.postValue(type)
                    } else {
                        vm.dispatchAward(type)
                    }
                    vm.record.remainingTimes = vm.remainingTimes
                    vm.tip.postValue(StringDecoder.decode(byteArrayOf(), 210) + vm.remainingTimes + "")
                    val key = TextDecoder.decode(byteArrayOf(), 105)
                    val record = vm.record
                    if (DateUtils.isExpired(record.lastTime)) {
                        TagLogger.tag(TextDecoder.decode(byteArrayOf(), 120)).log(
                            TextDecoder.decode(byteArrayOf(), 111)
                                    + ScratchRecord::class.java.simpleName
                                    + TextDecoder.decode(byteArrayOf(), 90)
                        )
                        TagLogger.tag(TextDecoder.decode(byteArrayOf(), 120)).log(
                            TextDecoder.decode(byteArrayOf(), 249) + record.lastTime
                                    + StringDecoder.decode(byteArrayOf(), 107) + System.currentTimeMillis()
                                    + StringDecoder.decode(byteArrayOf(), 165)
                        )
                        record.reset()
                    }
                    val json = AppComponentHolder.baseAppComponent.gson().toJson(record)
                    vm.addDisposable(
                        ApiRequest.api().uploadRecord(key, json)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(UploadSuccessConsumer.INSTANCE, UploadErrorConsumer(vm))
                    )
                }
                (binding as GameScratchFragmentMirorioBinding).awardView.lottieView.o0Oo0()
                val view: LottieAnimationView =
                    (binding as GameScratchFragmentMirorioBinding).awardView.lottieView
                view.progress = 0f
            }

            override fun onAnimationCancel(animation: Animator) = Unit
            override fun onAnimationRepeat(animation: Animator) = Unit
        }

    fun getMirorioViewModel(): GameViewModel = viewModelLazy.value

    fun getAwardDialogHelper(): GameAwardDialogHelper = dialogHelperLazy.value

    override fun getViewModel(): BaseViewModel {
        return getMirorioViewModel()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return GameScratchFragmentMirorioBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        NetworkTipController.setCurrentModel(Model.SCRATCH)
    }

    override fun observeViewModel() {
        Logger.logWarning(StringDecoder.decode(byteArrayOf(), 118))
        val awardView = (binding as GameScratchFragmentMirorioBinding).awardView
        awardView.setupWith(getMirorioViewModel())
        getMirorioViewModel().messages.observe(this) { list ->
            val marqueeView = (binding as GameScratchFragmentMirorioBinding).awardView.marqueeView
            val inAnim = marqueeView.inAnimResId
            val outAnim = marqueeView.outAnimResId
            if (list.isNotEmpty()) {
                marqueeView.setMessages(list)
                marqueeView.post(MarqueeStartRunnable(marqueeView, inAnim, outAnim))
            }
        }
        getMirorioViewModel().treasure.observe(this, BooleanObserver)
        getMirorioViewModel().awardType.observe(this, object : Observer<GameAwardType> {
            override fun onChanged(type: GameAwardType) {
                AwardDialogManager.show(
                    StringDecoder.decode(byteArrayOf(), 190),
                    childFragmentManager,
                    AwardStatusHandler(this, type)
                )
            }
        })

        getMirorioViewModel().goldAmount.observe(this) { amount ->
            getAwardDialogHelper()
                .showDialog(
                    rewardDialog = RewardDialog.multiplier(5),
                    dialogManager = parentFragmentManager,
                    dialogTag = StringDecoder.decode(byteArrayOf(), 17),
                    listener = ScratchAnimListener(this, amount)
                )
        }
        getMirorioViewModel().giftBagAmount.observe(this) { amount ->
            getAwardDialogHelper().showDialog(
                rewardDialog = GiftBagDialog.newInstance(amount),
                dialogManager = parentFragmentManager,
                dialogTag = StringDecoder.decode(byteArrayOf(), 60),
                listener = MirorioResetLambda(this)
            )
        }
        getMirorioViewModel().redpacketAmount.observe(this) { amount ->
            getAwardDialogHelper().showDialog(
                rewardDialog = GiftBigDialog.newInstance(amount),
                dialogManager = parentFragmentManager,
                dialogTag = TextDecoder.decode(byteArrayOf(), 211),
                listener = RefreshLambda(this)
            )

        }
        awardView.scratchView.setOnCheckedChangeListener { _, isChecked ->
            checkboxChecked = isChecked
        }
        val type = AnimType.VALUE
        val onLiveData = object : (LiveData<*>) -> Unit {
            override fun invoke(liveData: LiveData<*>) {
                liveData.observe(this@MirorioFragment, WalletBalanceObserver(this))
            }
        }
        // 按动画类型选择数字动画
        scratchStrategy = when (type.ordinal) {
            0 -> FirstTypeAnimator(this, onLiveData)
            1 -> SecondTypeAnimator(this, onLiveData)
            2 -> ThirdTypeAnimator(this, onLiveData)
            3 -> FourthTypeAnimator(this, onLiveData)
            else -> throw NoWhenBranchMatchedException()
        }
        awardView.lottieView.addAnimatorListener(animatorListener)
        val playButton: AppCompatImageButton = awardView.playButton
        val clicks = playButton.clicks().throttleFirst(1L, TimeUnit.SECONDS)
        clicks.subscribeBy(onNext = object : (Unit) -> Unit {
            override fun invoke(unit: Unit) {
                if (!NetworkState.isConnected) {
                    val context = requireContext()
                    val string = getString(R.string.network_cnn_err)
                    val toast = Toast.makeText(context, string, Toast.LENGTH_SHORT)
                    toast.show()
                } else {
                    val request = RemoteCallObservable(
                        RemoteCall(
                            StringDecoder.decode(byteArrayOf(), 55),
                            StringDecoder.decode(byteArrayOf(), 30)
                        )
                    ).observeOn(AndroidSchedulers.mainThread())
                    request.subscribeBy(onNext = ScratchRequestCallback(this))
                }
            }
        })
        (binding as GameScratchFragmentMirorioBinding).toolbar
            .setToolbarListener(object : CommonHeaderToolbar.ToolbarListener {
                override fun onBackClick() {
                    requireActivity().finish()
                    LocalBroadcastManager.getInstance(AppComponentHolder.baseAppComponent.context())
                        .sendBroadcast(Intent(TextDecoder.decode(byteArrayOf(), 93)))
                }

                override fun onWalletClick() {
                    requireActivity().finish()
                }
            })
        awardView.playButton.addOnLayoutChangeListener(ButtonPositionListener(this))

        awardView.playButton.startFlight(this)
        playGoldSound()
    }

    fun playGoldSound() {
        val from = scratchOffset
        scratchOffset = AwardCounter.getInstance().currentGold()
        val to = scratchOffset
        val strategy = scratchStrategy
        if (strategy != null) {
            val coinView: AppCompatImageView =
                (binding as GameScratchFragmentMirorioBinding).awardView.coinView
            strategy.animate(coinView, 1000L, from, to)
        }
        val context = requireContext()
        if (GoldSoundPlayer.mediaPlayer == null) {
            GoldSoundPlayer.mediaPlayer = MediaPlayer.create(
                context.applicationContext,
                com.mc.cpyr.lib_common.R.raw.libcommon_gold
            )
        }
        val player = GoldSoundPlayer.mediaPlayer
        player?.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onReleaseResources() {

    }

    companion object {
        @JvmStatic
        fun showCoinFly(fragment: MirorioFragment) {
            val coinView: View =
                (fragment.binding as GameScratchFragmentMirorioBinding).awardView.coinView
            if (coinView.visibility != View.VISIBLE) {
                val hiddenCoinView: View =
                    (fragment.binding as GameScratchFragmentMirorioBinding).awardView.coinView
                hiddenCoinView.visibility = View.VISIBLE
            }
            val views = fragment.binding as GameScratchFragmentMirorioBinding
            CoinFlyAnimator.fly(
                views.rootLayout,
                views.awardView.coinView,
                views.toolbar.getGoldView(),
                4,
                FlyAnimationEndCallback(fragment)
            )
        }
    }
}
