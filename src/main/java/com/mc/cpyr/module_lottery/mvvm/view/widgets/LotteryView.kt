/*
 * Hosts a lottery panel built from a data-bound layout: a prize view, a result view, a three-row
 * award grid and an auto-play control. Callers supply the stage items, the count and the
 * listeners, then call playLotteryAnim to spin. The spin tells the LotteryActionListener when it
 * starts and when it ends. Detaching from the window drops both stored listeners, so callbacks
 * that fire late reach nobody.
 */
package com.mc.cpyr.module_lottery.mvvm.view.widgets

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.CompoundButton

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding4.view.clicks
import com.mc.cpyr.module_lottery.R
import com.mc.cpyr.module_lottery.databinding.LotteryBinding
import app.lottery.config.SyncConfig
import app.lottery.listener.LotteryActionListener
import app.lottery.listener.PositionListener
import app.lottery.adapter.LotteryAwardAdapter
import app.lottery.listener.adapter.ItemChildClickHandler
import app.lottery.listener.adapter.LotteryToastAction
import com.mc.cpyr.module_lottery.mvvm.view.LotteryType
import app.debug.WeightedPicker

import io.reactivex.rxjava3.kotlin.subscribeBy

import java.util.concurrent.TimeUnit

class LotteryView @JvmOverloads constructor(context: Context, attrs: android.util.AttributeSet? = null) :
    ConstraintLayout(context, attrs, 0) {

    /**
     * attachToRoot is true, so the child views exist before init subscribes to the button.
     */
    val binding: LotteryBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.game_lottery_layout_lottery, this, true)
    private var adapter: LotteryAwardAdapter ?= null
    var itemClickListener:PositionListener ?= null
    private var lotteryAnimListener:LotteryActionListener ?= null
    @JvmField var lotteryNum:Int = 0

    // Value ranges weighted by lottery type
    val weightedRandom: WeightedPicker<IntRange> = WeightedPicker<IntRange>().apply {
        addItem(WeightedPicker.WeightedItem(20..50), LotteryType.GOLD.weight)
        addItem(WeightedPicker.WeightedItem(60..70), LotteryType.RED_PACKET.weight)
        addItem(WeightedPicker.WeightedItem(150..200), LotteryType.GIFT_BAG.weight)
    }

    var stageItems:List<SyncConfig.SyncItem> = mutableListOf()

    init {
        // throttleFirst passes the first click in each one-second window and drops the rest.
        binding.lotteryButton.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribeBy(onNext = LotteryToastAction(this))
    }

    /**
     * After detach, an ending spin only reveals resultView.
     */
    override fun onDetachedFromWindow() {
        lotteryAnimListener = null
        itemClickListener = null
        super.onDetachedFromWindow()
    }

    fun setItemAdapterOnClickListener(listener: PositionListener){
        this.itemClickListener = listener
    }

    fun setLotteryAnimListener(listener: LotteryActionListener){
        this.lotteryAnimListener = listener
    }

    fun setLotteryNum(num:Int){
        lotteryNum = num
        binding.autoControl.setAutoNum(num)
    }

    fun setStageItemData(stageItems:List<SyncConfig.SyncItem>){
        this.stageItems = stageItems
        // Every call replaces the adapter. With HORIZONTAL orientation, the span count of 3 sets
        // the number of rows.
        adapter = LotteryAwardAdapter(stageItems)
        binding.recyclerView.layoutManager = GridLayoutManager(context,3,RecyclerView.HORIZONTAL,false)
        binding.recyclerView.adapter = adapter
        adapter?.setOnItemChildClickListener(ItemChildClickHandler(this))
    }

    fun setSwitchBtnOnClickListener(listener:CompoundButton.OnCheckedChangeListener){
        binding.autoControl.setSwitchListener(listener)
    }

    var ispinDegree = 0f
    /**
     * Needs at least one value. With exactly one, ObjectAnimator reads the start from the
     * property's current value.
     */
    fun playLotteryAnim(lotteryType: LotteryType,vararg values: Float){
        binding.prizeView.clearAnimation()
        val animator = ObjectAnimator.ofFloat(binding.prizeView,o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(),106),*values).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 1000
        }
        animator.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
                lotteryAnimListener?.onTypeReset(lotteryType)
            }

            // Android also calls this after a cancel, so a cancelled spin still reveals the result
            // and reports the type as selected.
            override fun onAnimationEnd(animation: Animator) {
                binding.resultView.isVisible = true
                lotteryAnimListener?.onTypeSelected(lotteryType)
            }

            override fun onAnimationCancel(animation: Animator) {    }

            override fun onAnimationRepeat(animation: Animator) {     }

        })
        animator.start()
    }

    fun setAutoLotterySwitch(isAuto:Boolean){
        binding.autoControl.setAutoLottery(isAuto)
    }

    companion object{
        const val DEFAULT_INDEX = 0
    }
}
