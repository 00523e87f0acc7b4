/*
 * Holds the six views of the lottery dial widget as typed fields, filled once by the implementing
 * subclass; the widget's root layout is kept by that subclass, not here, and the dial page reaches
 * these views through its dialLayout field.
 */
package com.mc.cpyr.module_lottery.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView;

public abstract class LotteryBinding extends ViewDataBinding {
    public final ResidueDegreeView autoControl;
    public final AppCompatButton lotteryButton;
    public final AppCompatTextView numView;
    public final AppCompatImageView prizeView;
    public final RecyclerView recyclerView;
    public final AppCompatImageView resultView;

    /**
     * Arguments arrive in the order of the subclass's id table, slots 1 to 6.
     */
    public LotteryBinding(Object obj, View view, int i, ResidueDegreeView autoControl, AppCompatButton lotteryButton,
            AppCompatTextView numView, AppCompatImageView prizeView, RecyclerView recyclerView, AppCompatImageView resultView) {
        super(obj, view, i);
        this.autoControl = autoControl;
        this.lotteryButton = lotteryButton;
        this.numView = numView;
        this.prizeView = prizeView;
        this.recyclerView = recyclerView;
        this.resultView = resultView;
    }
}
