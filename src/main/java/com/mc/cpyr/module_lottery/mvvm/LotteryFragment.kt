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
import com.base.lib.core.di.app.baseAppComponent
import com.base.lib.core.log.tree.Logger
import com.base.lib.core.net.http.ApiClient
import com.jakewharton.rxbinding4.view.clicks
import com.kit.ktx.common.util.ext.lazyFast
import com.kit.ktx.common.util.ext.toast
import com.mc.cpyr.lib_common.ad.BannerAdHelper
import app.ui.base4.BaseFragment
import app.ui.base4.BaseViewModel
import com.mc.cpyr.lib_common.base.MessageEvent
import com.mc.cpyr.lib_common.data.user.UserManager
import com.mc.cpyr.lib_common.dialog.CoinRewardDialog
import com.mc.cpyr.lib_common.dialog.DialogHelper
import com.mc.cpyr.lib_common.dialog.DoubleRewardDialog
import com.mc.cpyr.lib_common.dialog.LuckyRewardDialog
import com.mc.cpyr.lib_common.dialog.VideoAdDialog
import com.mc.cpyr.lib_common.network.NetworkMonitor
import com.mc.cpyr.lib_common.storage.MmkvManager
import com.mc.cpyr.lib_common.utils.FlyAnimUtil
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.ModelManager
import com.mc.cpyr.lib_common.utils.SoundPlayer
import com.mc.cpyr.lib_common.utils.anim.AnimType
import com.mc.cpyr.lib_common.utils.anim.BaseAnim
import com.mc.cpyr.lib_common.utils.anim.FadeAnim
import com.mc.cpyr.lib_common.utils.anim.RotationAnim
import com.mc.cpyr.lib_common.utils.anim.TranslationAnim
import com.mc.cpyr.lib_common.utils.anim.ValueAnim
import com.mc.cpyr.module_lottery.R
import com.mc.cpyr.module_lottery.databinding.GameLotteryFragmentDialBinding
import com.mc.cpyr.module_lottery.mvvm.bean.LotteryData
import com.mc.cpyr.module_lottery.mvvm.view.adapter.PrizeAdapter
import app.lottery.viewmodel.LotteryViewModel
import com.text.builder.core.StringAppender
import com.text.codec.core.util.StringDecoder
import com.tools.common.utils.EventTracker
import com.tools.common.utils.WeightRandom

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy

import java.util.concurrent.TimeUnit

@Route(path = "/lottery/dial")
class LotteryFragment(
) : BaseFragment<LotteryViewModel, GameLotteryFragmentDialBinding>() {

    val dialogViewModel by lazyFast {
        DialogHelper(
            this
        )
    }

    val lotteryViewModel by lazyFast {
        ViewModelProvider(
            requireActivity(), ViewModelProvider.NewInstanceFactory()
        ).get(LotteryViewModel::class.java)
    }

    override fun inflateBinding(
        inflater: LayoutInflater, parent: ViewGroup?
    ): GameLotteryFragmentDialBinding {
        return GameLotteryFragmentDialBinding.inflate(
            inflater, parent, false
        )
    }

    private var valueAnimator: BaseAnim? = null
    private var rotationAnimator: BaseAnim? = null
    private var lastIndex = 0
    private var lastResult: WeightRandom.Item<IntRange>? = null
    private var prizeAdapter: PrizeAdapter? = null
    private var prizeList: MutableList<LotteryData.Prize> = mutableListOf()
    private var rotationAngle: Float = 0F
    private var currentAngle: Float = 0F

    override fun initBinding() {
        EventTracker.onEvent(StringDecoder.decode(byteArrayOf(), 39))
        binding.viewModel = lotteryViewModel
    }

    private fun getLogger(): Logger.Tree {
        return Logger.tag(
            LotteryFragment::class.java.simpleName
        )
    }

    override fun onFirstResume() {
        val viewModel = lotteryViewModel
        viewModel.logger.d(StringDecoder.decode(byteArrayOf(), 242))
        viewModel.addDisposable(
            ApiClient.service().getConfig(StringDecoder.decode(byteArrayOf(), 245))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewModel.logger.d(it.toString()) }, { viewModel.logger.d(it.toString()) })
        )
        BannerAdHelper.showBanner(
            StringDecoder.decode(byteArrayOf(), 218), binding.dialLayout.flBanner,
            this@LotteryFragment, callback = { }
        )

        val rotationType = AnimType.ROTATION
        val rotationCallback: (MutableLiveData<Float>) -> Unit = { data ->
            data.observe(this@LotteryFragment) { }
        }
        rotationAnimator = when (rotationType) {
            AnimType.VALUE -> ValueAnim(this, rotationCallback)
            AnimType.ROTATION -> RotationAnim(this, rotationCallback)
            AnimType.FADE -> FadeAnim(this, rotationCallback)
            AnimType.TRANSLATION -> TranslationAnim(this, rotationCallback)
        }

        val valueType = AnimType.VALUE
        val valueCallback: (MutableLiveData<Float>) -> Unit = { data ->
            data.observe(this@LotteryFragment) { }
        }
        valueAnimator = when (valueType) {
            AnimType.VALUE -> ValueAnim(this, valueCallback)
            AnimType.ROTATION -> RotationAnim(this, valueCallback)
            AnimType.FADE -> FadeAnim(this, valueCallback)
            AnimType.TRANSLATION -> TranslationAnim(this, valueCallback)
        }

        binding.topBar.setOnClickListener {
            LocalBroadcastManager.getInstance(baseAppComponent.context())
                .sendBroadcast(Intent(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 210)))
        }

        viewModel.lotteryData.observe(this) { data ->
            binding.dialLayout.residueDegreeView.setAutoNum(data.autoNum)
            binding.dialLayout.residueDegreeView.setAutoLottery(data.autoLottery)
            prizeList = data.prizes
            prizeAdapter = PrizeAdapter(prizeList)
            binding.dialLayout.prizeRl.layoutManager = GridLayoutManager(
                requireContext(), 3, RecyclerView.HORIZONTAL, false
            )
            binding.dialLayout.prizeRl.adapter = prizeAdapter
            prizeAdapter?.setOnItemClickListener { _, _, _ -> }
        }

        viewModel.lotteryCount.observe(this) {
            binding.dialLayout.residueDegreeView.setAutoNum(it)
        }

        viewModel.prizeList.observe(this) {
            prizeList = it
            prizeAdapter?.notifyDataSetChanged()
        }

        viewModel.lotteryResult.observe(this) {
            getLogger().d(StringDecoder.decode(byteArrayOf(), 187) + it.weight)
            lastResult = it
            val index = it.weight
            onPrizeTierClick(index, view = binding.dialLayout.prizeTier)
        }

        binding.dialLayout.residueDegreeView.setSwitchListener { buttonView, isChecked ->
            lotteryViewModel.lotteryData.value?.autoLottery = isChecked
            lotteryViewModel.updateLotteryData()
        }

        binding.dialLayout.ivStart.clicks()
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribeBy(onNext = {
                if (!NetworkMonitor.isAvailable) {
                    val context = requireContext()
                    val networkMsg = getString(R.string.network_cnn_err)
                    context.toast(networkMsg)
                } else {
                    if (binding.dialLayout.guideView.visibility == View.VISIBLE) {
                        binding.dialLayout.guideView.visibility = View.GONE
                    }
                    val model = lotteryViewModel
                    val result = model.lotteryCount.value ?: 30
                    val remaining = result - 1
                    if (remaining < 0) {
                        MmkvManager.getInstance().mmkv.encode(StringDecoder.decode(byteArrayOf(), 156), remaining)
                        model.event.value = MessageEvent(StringDecoder.decode(byteArrayOf(), 27))
                    } else {
                        EventTracker.onEvent(StringDecoder.decode(byteArrayOf(), 34))
                        model.lotteryCount.value = remaining
                        // weighted pick; the weight (60, 15 or 25) selects the prize tier
                        val factorResult = WeightRandom<IntRange>().apply {
                            add(WeightRandom.Item(IntRange(20, 50)), 60)
                            add(WeightRandom.Item(IntRange(60, 70)), 15)
                            add(WeightRandom.Item(IntRange(150, 200)), 25)
                        }.next()
                        model.lotteryResult.value = factorResult
                        model.lotteryData.value?.run {
                            autoNum = remaining
                            val count = totalNum - remaining
                            val builder = StringBuilder()
                            StringAppender.appendDecoded(byteArrayOf(), 242, builder, count)
                            model.logger.d(builder.append(StringDecoder.decode(byteArrayOf(), 132)).toString())
                            when {
                                count < 6 -> {
                                    val prize = prizes[0]
                                    if (++prize.progress == 5) prize.finished = true
                                    model.prizeList.value = prizes
                                }
                                count < 16 -> {
                                    val prize = prizes[1]
                                    if (++prize.progress == 10) prize.finished = true
                                    model.prizeList.value = prizes
                                }
                                count < 31 -> {
                                    val prize = prizes[2]
                                    if (prizes[2].progress < 30) prizes[2].progress++
                                    if (prize.progress == 15) prize.finished = true
                                    model.prizeList.value = prizes
                                }
                            }
                        }
                        model.saveLotteryData(model.lotteryData.value)
                    }
                }
            })

        UserManager.getInstance()
            .goldLiveData().observe(this) {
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

        valueAnimator = null
        rotationAnimator = null
        SoundPlayer.mediaPlayer?.run {
            release()
        }
        SoundPlayer.mediaPlayer = null
    }

    override fun onResume() {
        super.onResume()
        ModelManager.setModel(Model.LOTTERY)
    }

    fun animateRotation(view: View, vararg fs: Float) {
        rotationAnimator?.start(view, 2000L, *fs)
    }

    private fun onPrizeTierClick(
        index: Int, view: View
    ) {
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

    private fun startGoldFly() {
        if (binding.ivGold.visibility != View.VISIBLE) {
            binding.ivGold.visibility = View.VISIBLE
        }
        FlyAnimUtil.startFly(
            binding.rlRoot, binding.ivGold, binding.topBar.goldLayout.ivGoldIcon, 4
        ) {
            binding.ivGold.visibility = View.GONE
        }
    }

    fun dispatchSpinAction(int: Int?, float: Float, initialIndex: Int = 5) {
        when (int) {
            15 -> {
                startSpinAnimation(initialIndex, float)
            }
            25 -> {
                dialogViewModel
                    .showDialog(
                        LuckyRewardDialog.newInstance(float), parentFragmentManager,
                        StringDecoder.decode(byteArrayOf(), 191)
                    ) {
                        startGoldFly()
                    }
            }
            60 -> {
                dialogViewModel
                    .showDialog(
                        CoinRewardDialog.newInstance(float), parentFragmentManager,
                        oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 12)
                    ) {
                        startGoldFly()
                    }
            }
        }
    }

    fun startSpinAnimation(count: Int, reward: Float) {
        dialogViewModel.showDialog(
            VideoAdDialog.newInstance(count), parentFragmentManager,
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 171)
        ) {
            // -1 means the video was not completed, so the double reward dialog is offered
            if (it == -1) {
                dialogViewModel.showDialog(
                    DoubleRewardDialog.newInstance(reward), parentFragmentManager,
                    StringDecoder.decode(byteArrayOf(), 142)
                ) {
                    startGoldFly()
                }
            } else {
                if (isAutoEnabled()) {
                    binding.dialLayout.ivStart.performClick()
                }
                playGoldSound()
            }
        }
    }

    private fun playGoldSound() {
        val oldGold = currentAngle
        currentAngle = UserManager.getInstance().currentGold()
        valueAnimator?.start(
            binding.ivGold,
            1000L,
            oldGold,
            currentAngle
        )
        val context = requireContext()
        if (SoundPlayer.mediaPlayer == null) {
            SoundPlayer.mediaPlayer = MediaPlayer.create(
                context.applicationContext, com.mc.cpyr.lib_common.R.raw.libcommon_gold
            )
        }
        SoundPlayer.mediaPlayer?.start()
    }

    private fun isAutoEnabled(): Boolean {
        return lotteryViewModel.lotteryData.value?.autoLottery!!
    }

    companion object {

        const val initialIndex = 0
    }
}
