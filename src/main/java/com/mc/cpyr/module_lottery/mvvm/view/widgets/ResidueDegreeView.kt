/*
 * Shows a remaining-draw count label and an on/off switch inflated from
 * lottery_view_residue_degree into this layout, with starting values read from XML attributes. The
 * init block reads the attributes, finds both child views and then applies the values through the
 * same public setters that callers use later. setAutoNum and setAutoLottery keep the fields and
 * the views in step, and setSwitchListener lets callers react when the user toggles the switch.
 */
package com.mc.cpyr.module_lottery.mvvm.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.mc.cpyr.module_lottery.R
import support.strings.StringDecoder

class ResidueDegreeView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attr, defStyleAttr) {

    /**
     * Default count used when the XML omits exchange_lottery_num; the init block overwrites it
     * with the attribute value.
     */
    private var exchangeLotteryNum = 50
    private var  autoLottery = true
    private val autoSwitch: SwitchCompat
    private val residueText: AppCompatTextView


    init {
        val rootView = View.inflate(context,R.layout.lottery_view_residue_degree,this)
        val typedArray = context.obtainStyledAttributes(attr,R.styleable.ResidueDegreeView)
        this.exchangeLotteryNum = typedArray.getInt(R.styleable.ResidueDegreeView_exchange_lottery_num,50)
        this.autoLottery = typedArray.getBoolean(R.styleable.ResidueDegreeView_isAuto,true)
        // The TypedArray is recycled once both attributes are read, before any view lookup.
        typedArray.recycle()
        this.autoSwitch = rootView.findViewById(R.id.residue_degree_sv)!!
        this.residueText = rootView.findViewById(R.id.residue_degree_tv)!!
        // The setters run only after both views are assigned, because they write straight into
        // autoSwitch and residueText.
        setAutoNum(this.exchangeLotteryNum)
        setAutoLottery(this.autoLottery)

    }

    /**
     * 设置是否自动开启
     */
    fun setAutoLottery(autoLottery:Boolean){
        this.autoLottery = autoLottery
        // Changing isChecked also fires any listener already set through setSwitchListener, so
        // code calls this too, not only user taps.
        this.autoSwitch.isChecked = autoLottery

    }

    /**
     * 设置抽奖剩余次数
     */
    fun setAutoNum(num:Int){
        this.exchangeLotteryNum = num
        // A negative count is still stored, but the label keeps its previous text; for example, 3
        // then -1 leaves the label showing 3.
        if(this.exchangeLotteryNum >= 0){
            // The label is a decoded prefix followed by the number.
            this.residueText.text = StringDecoder.decode(byteArrayOf(), 1) + num
        }
    }


    /**
     * 是否自动开启开关监听
     */
    fun setSwitchListener(listener : CompoundButton.OnCheckedChangeListener){
        this.autoSwitch.setOnCheckedChangeListener(listener)
    }




}
