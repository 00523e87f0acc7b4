/*
 * Runs the scratch game screen, binding its award view to a GameViewModel shared at activity
 * scope. A press of the play button, throttled to one per second, checks the network and sends a
 * saveData request whose result goes to ScratchRequestCallback. While the lottie animation runs,
 * the play button is disabled. When the animation ends, the listener spends one play from
 * vm.limit, picks an award type, sends every fourth play to the ad path and every other play to
 * addAward, then uploads the serialized state. LiveData observers turn award amounts into dialogs
 * through the dialog helper. playGoldSound animates the coin counter from its last shown value to
 * the current one and plays a shared sound.
 */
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
import app.framework.base.core.remote.api.ApiServices
import app.framework.core.component.AppComponentHolder
import app.support.log.file.core.output.FileLogger as TagLogger
import com.jakewharton.rxbinding4.view.clicks
import app.game.model.GameState as ScratchRecord
import app.game.viewmodel.GameViewModel
import app.game.viewmodel.LoadErrorToast as UploadErrorConsumer
import app.game.viewmodel.NoOpConsumer as UploadSuccessConsumer
import app.ad.loader2.AdLoader as AwardDialogManager
import app.ui.base4.BaseBindingFragment
import app.ui.base4.BaseViewModel
import app.ui.base4.ErrorState as ErrorEvent
import app.game.award.counter.AwardCounter
import app.gift.dialog.NetworkTipController as GameAwardDialogHelper
import com.mc.cpyr.lib_common.dialog.GameAwardType
import app.gift.dialog.GiftBigDialog as GiftBagDialog
import app.gift.dialog.GiftBigDialog
import app.gift.dialog.RewardDialog
import app.ui.animation.zoomView
import app.update.work.UpdateScheduler as NetworkState
import app.animation.FlyAnimator as CoinFlyAnimator
import app.animation.DateUtils
import app.animation.SoundPlayerHolder as GoldSoundPlayer
import app.animation.LottieOverlay
import com.mc.cpyr.lib_common.utils.Model
import app.animation.SourceModelHolder
import app.mirorio.loader.*
import com.mc.cpyr.lib_common.utils.anim.AnimType
import app.animation.effects.PropertyAnimatorEffect as FirstTypeAnimator
import app.animation.effects.AnimatorSetEffect as FourthTypeAnimator
import app.animation.effects.LifecycleBoundAnimator as NumberAnimator
import app.animation.effects.ObjectAnimatorEffect as SecondTypeAnimator
import app.animation.effects.FloatValueAnimator as ThirdTypeAnimator
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import app.ui.marquee.MarqueeStartRunnable
import com.mc.cpyr.module_mirorio.R
import com.mc.cpyr.module_mirorio.databinding.GameScratchFragmentMirorioBinding
import com.textcodec.plain.base.impl.TextDecoder
import app.debug.AppLogger as Logger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import textcodec.core.StringDecoder

@Route(path = "/mirorio/pages/home")
class MirorioFragment : BaseBindingFragment() {

    /**
     * Last counter value shown by playGoldSound and the start of its next number animation, so the
     * first animation starts from 0.
     */
    private var scratchOffset = 0f

    /**
     * Set only by the scratchView checked-change listener registered in observeViewModel.
     */
    var checkboxChecked = false

    /**
     * Null until observeViewModel picks an animator. While it is null, playGoldSound skips the
     * number animation but still plays the sound.
     */
    private var scratchStrategy: NumberAnimator? = null

    /**
     * Built on first access of value, by MirorioConfigFactory.
     */
    val defaultConfig: Lazy<LottieOverlay> = lazy(MirorioConfigFactory)

    // ----- vm -----
    private val viewModelLazy: Lazy<GameViewModel> = lazy {
        // Scoped to the activity, so every fragment of that activity using this provider gets the
        // same GameViewModel. NewInstanceFactory needs a no-argument constructor, and
        // requireActivity throws if the fragment is not attached.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(GameViewModel::class.java)
    }

    /**
     * Created on first use with this fragment as its host.
     */
    private val dialogHelperLazy: Lazy<GameAwardDialogHelper> = lazy {
        GameAwardDialogHelper(this)
    }

    /**
     * Attached to lottieView in observeViewModel and drives the accounting for each finished play.
     */
    private val animatorListener =
        object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                val playButton: ImageButton =
                    (binding as GameScratchFragmentMirorioBinding).awardView.playButton
                // Disabling the button for the length of the animation stops a second play from
                // starting mid-animation.
                playButton.isEnabled = false
            }

            override fun onAnimationEnd(animation: Animator) {
                val playButton: ImageButton =
                    (binding as GameScratchFragmentMirorioBinding).awardView.playButton
                playButton.isEnabled = true
                val vm = getMirorioViewModel()
                // The decrement happens before the check. For example, limit 1 becomes 0 and the
                // play counts, while limit 0 becomes -1 and posts the error. In the error case the
                // state and upload steps are skipped, so vm.state.limit keeps its old value.
                if (--vm.limit < 0) {
                    vm.commands.postValue(ErrorEvent(StringDecoder.decode(byteArrayOf(), 198)))
                } else {
                    // count grows only on accepted plays. With counts 1 to 3 the award is added
                    // directly, and at counts 4, 8 and so on it is posted to awardType, which the
                    // observer in observeViewModel turns into an ad call.
                    vm.count++
                    vm.visible.postValue(true)
                    val type =
                        vm.awardHolder.awardTypes.value.pick()
                    // 每第四次走奖励弹窗
                    if (vm.count % 4 == 0) {
                        vm.awardType.postValue(type)
                    } else {
                        vm.addAward(type)
                    }
                    // Copies the decremented limit into the state before it is serialized, so the
                    // upload carries the new remaining count.
                    vm.state.limit = vm.limit
                    // The toast text is a decoded prefix followed by the remaining limit.
                    vm.toastMessage.postValue(StringDecoder.decode(byteArrayOf(), 210) + vm.limit + "")
                    val key = TextDecoder.decode(byteArrayOf(), 105)
                    val record = vm.state
                    // When the stored timestamp falls on a different day from now, the old and
                    // current times are logged and the record is refreshed before saving.
                    if (DateUtils.isDifferentDay(record.timeMillis)) {
                        TagLogger.tag(TextDecoder.decode(byteArrayOf(), 120)).log(
                            TextDecoder.decode(byteArrayOf(), 111)
                                    + ScratchRecord::class.java.simpleName
                                    + TextDecoder.decode(byteArrayOf(), 90)
                        )
                        TagLogger.tag(TextDecoder.decode(byteArrayOf(), 120)).log(
                            TextDecoder.decode(byteArrayOf(), 249) + record.timeMillis
                                    + StringDecoder.decode(byteArrayOf(), 107) + System.currentTimeMillis()
                                    + StringDecoder.decode(byteArrayOf(), 165)
                        )
                        record.refresh()
                    }
                    // The state is serialized with the app's Gson. The upload runs on the io
                    // scheduler, its results come back on the main thread, and the subscription is
                    // handed to vm.onFrame.
                    val json = AppComponentHolder.baseAppComponent.gson().toJson(record)
                    vm.onFrame(
                        ApiServices.service().saveData(key, json)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(UploadSuccessConsumer, UploadErrorConsumer<Any?>(vm))
                    )
                }
                (binding as GameScratchFragmentMirorioBinding).awardView.lottieView.cancelAnimation()
                // This runs after either branch. Together with the cancel above, setting progress
                // to 0 leaves the animation on its first frame for the next play.
                val view: LottieAnimationView =
                    (binding as GameScratchFragmentMirorioBinding).awardView.lottieView
                view.progress = 0f
            }

            // Only onAnimationEnd re-enables the button. Cancel and repeat change no state here.
            override fun onAnimationCancel(animation: Animator) = Unit
            override fun onAnimationRepeat(animation: Animator) = Unit
        }

    /**
     * Both getters force their lazy value on the first call, so they need an attached fragment.
     */
    fun getMirorioViewModel(): GameViewModel = viewModelLazy.value

    fun getAwardDialogHelper(): GameAwardDialogHelper = dialogHelperLazy.value

    /**
     * The base class gets the same activity-scoped instance that the rest of this fragment uses.
     */
    override fun getViewModel(): BaseViewModel {
        return getMirorioViewModel()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        return GameScratchFragmentMirorioBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so SourceModelHolder holds SCRATCH whenever this screen returns to
        // the front.
        SourceModelHolder.setModel(Model.SCRATCH)
    }

    override fun observeViewModel() {
        Logger.logWarning(StringDecoder.decode(byteArrayOf(), 118))
        val awardView = (binding as GameScratchFragmentMirorioBinding).awardView
        // The award view gets the same view model that the observers below use.
        awardView.setupWith(getMirorioViewModel())
        getMirorioViewModel().messageList.observe(this) { list ->
            val marqueeView = (binding as GameScratchFragmentMirorioBinding).awardView.marqueeView
            val inAnim = marqueeView.inAnimResId
            val outAnim = marqueeView.outAnimResId
            // An empty list is ignored, so the marquee keeps its previous messages. post defers
            // the start to the view's message queue, using the animation ids read just above.
            if (list.isNotEmpty()) {
                marqueeView.messages = list
                marqueeView.post(MarqueeStartRunnable(marqueeView, inAnim, outAnim))
            }
        }
        getMirorioViewModel().visible.observe(this, BooleanObserver)
        // Each awardType value, posted on every fourth play, shows an ad on childFragmentManager,
        // with an AwardStatusHandler holding that type.
        getMirorioViewModel().awardType.observe(this, object : Observer<GameAwardType> {
            override fun onChanged(type: GameAwardType) {
                AwardDialogManager.showAd(
                    StringDecoder.decode(byteArrayOf(), 190),
                    childFragmentManager,
                    AwardStatusHandler(this@MirorioFragment, type)
                )
            }
        })

        // Each amount opens a RewardDialog on parentFragmentManager through the helper, and
        // DialogResultLambda receives the same amount.
        getMirorioViewModel().goldAmount.observe(this) { amount ->
            getAwardDialogHelper()
                .showNetworkTip(
                    dialog = RewardDialog.newInstance(amount),
                    manager = parentFragmentManager,
                    content = StringDecoder.decode(byteArrayOf(), 17),
                    onSure = DialogResultLambda(this, amount)
                )
        }
        // GiftBagDialog is an import alias of GiftBigDialog. This observer and the redpacket one
        // therefore build the same dialog class and differ only in their content text and onSure
        // handler.
        getMirorioViewModel().giftBagAmount.observe(this) { amount ->
            getAwardDialogHelper().showNetworkTip(
                dialog = GiftBagDialog.newInstance(amount),
                manager = parentFragmentManager,
                content = StringDecoder.decode(byteArrayOf(), 60),
                onSure = MirorioRefreshLambda(this)
            )
        }
        getMirorioViewModel().redpacketAmount.observe(this) { amount ->
            getAwardDialogHelper().showNetworkTip(
                dialog = GiftBigDialog.newInstance(amount),
                manager = parentFragmentManager,
                content = TextDecoder.decode(byteArrayOf(), 211),
                onSure = RefreshLambda(this)
            )

        }
        // Mirrors the scratch checkbox into checkboxChecked.
        awardView.scratchView.setOnCheckedChangeListener { _, isChecked ->
            checkboxChecked = isChecked
        }
        // type is fixed, so only the branch for VALUE's ordinal is taken. The when maps ordinals 0
        // to 3 to four animators and throws for any other ordinal.
        val type = AnimType.VALUE
        // Given to the chosen animator. Any LiveData it passes in is observed by a
        // WalletBalanceObserver, with this fragment as lifecycle owner.
        val onLiveData = object : (LiveData<*>) -> Unit {
            override fun invoke(liveData: LiveData<*>) {
                liveData.observe(this@MirorioFragment, WalletBalanceObserver<Any?>(this@MirorioFragment))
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
        // From here on, each lottie run disables the button and its end does the play accounting
        // above.
        awardView.lottieView.addAnimatorListener(animatorListener)
        val playButton: AppCompatImageButton = awardView.playButton
        // Only the first click in each one-second window passes. For example, clicks at 0.0 s, 0.4
        // s and 1.2 s let through those at 0.0 s and 1.2 s.
        val clicks = playButton.clicks().throttleFirst(1L, TimeUnit.SECONDS)
        clicks.subscribeBy(onNext = object : (Unit) -> Unit {
            override fun invoke(unit: Unit) {
                // When offline, the network error toast is shown and no request is sent.
                if (!NetworkState.isNetworkAvailable) {
                    val context = requireContext()
                    val string = getString(R.string.network_cnn_err)
                    val toast = Toast.makeText(context, string, Toast.LENGTH_SHORT)
                    toast.show()
                } else {
                    // The request result is delivered on the main thread to
                    // ScratchRequestCallback, which holds this fragment.
                    val request = ApiServices.service().saveData(
                            StringDecoder.decode(byteArrayOf(), 55),
                            StringDecoder.decode(byteArrayOf(), 30)
                    ).observeOn(AndroidSchedulers.mainThread())
                    request.subscribeBy(onNext = ScratchRequestCallback(this@MirorioFragment))
                }
            }
        })
        (binding as GameScratchFragmentMirorioBinding).toolbar
            .run { toolbarListener = object : CommonHeaderToolbar.ToolbarListener {
                // finish() only requests closing the activity, so the local broadcast below is
                // still sent. It goes through the application context's LocalBroadcastManager.
                override fun onBackClick() {
                    requireActivity().finish()
                    LocalBroadcastManager.getInstance(AppComponentHolder.baseAppComponent.context())
                        .sendBroadcast(Intent(TextDecoder.decode(byteArrayOf(), 93)))
                }

                // Unlike back, a wallet click finishes the activity without sending a broadcast.
                override fun onWalletClick() {
                    requireActivity().finish()
                }
            } }
        // ButtonPositionListener is called on every layout change of the play button.
        awardView.playButton.addOnLayoutChangeListener(ButtonPositionListener(this))

        zoomView(awardView.playButton, this)
        // Runs once at the end of setup, so the counter animates from 0 to the current value when
        // the screen opens.
        playGoldSound()
    }

    /**
     * Animates coinView over 1000 ms from the previous value to AwardCounter's current one. For
     * example, the first call goes from 0 to 120 and a later call from 120 to 150. It then plays
     * the gold sound.
     */
    fun playGoldSound() {
        val from = scratchOffset
        scratchOffset = AwardCounter.getInstance().getCurrentValue()
        val to = scratchOffset
        val strategy = scratchStrategy
        if (strategy != null) {
            val coinView: AppCompatImageView =
                (binding as GameScratchFragmentMirorioBinding).awardView.coinView
            strategy.animate(coinView, 1000L, from, to)
        }
        val context = requireContext()
        // One MediaPlayer is created from the application context and kept in
        // GoldSoundPlayer.player for later calls. MediaPlayer.create returns null on failure, and
        // the safe call below then skips playback.
        if (GoldSoundPlayer.player == null) {
            GoldSoundPlayer.player = MediaPlayer.create(
                context.applicationContext,
                com.mc.cpyr.lib_common.R.raw.libcommon_gold
            )
        }
        val player = GoldSoundPlayer.player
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
            CoinFlyAnimator.startFlight(
                views.rootLayout,
                views.awardView.coinView,
                views.toolbar.getWalletView(),
                4,
                ScratchAnimListener(fragment)
            )
        }
    }
}
