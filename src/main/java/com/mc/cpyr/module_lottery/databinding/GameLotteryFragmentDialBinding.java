/*
 * Holds typed references to the views of the lottery dial page's layout, so the page reaches them
 * without lookups; the implementing subclass fills them once from the inflated view tree and
 * passes them to the constructor here. The dial itself is not a view field but the binding of the
 * nested dial widget, so its button, counter and list are reached through dialLayout.
 */
package com.mc.cpyr.module_lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.lottery.viewmodel.LotteryViewModel;
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView;

public abstract class GameLotteryFragmentDialBinding extends ViewDataBinding {
    public final FrameLayout rlRoot;
    public final LinearLayout topBar;
    public final ImageView ivGoldIcon;
    public final LotteryBinding dialLayout;
    public final ImageView guideView;
    public final FrameLayout flBanner;
    public final ImageView ivGold;
    public final CommonUserWalletView userWalletView;
    public LotteryViewModel viewModel;

    public GameLotteryFragmentDialBinding(Object obj, View view, int i, FrameLayout rlRoot, LinearLayout topBar,
            ImageView ivGoldIcon, LotteryBinding dialLayout, ImageView guideView, FrameLayout flBanner, ImageView ivGold,
            CommonUserWalletView userWalletView) {
        super(obj, view, i);
        this.rlRoot = rlRoot;
        this.topBar = topBar;
        this.ivGoldIcon = ivGoldIcon;
        this.dialLayout = dialLayout;
        this.guideView = guideView;
        this.flBanner = flBanner;
        this.ivGold = ivGold;
        this.userWalletView = userWalletView;
    }

    /**
     * Goes through DataBindingUtil, which picks the subclass registered for this layout id, so the
     * result is the implementation with every view field set.
     */
    public static GameLotteryFragmentDialBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.mc.cpyr.module_lottery.R.layout.game_lottery_fragment_dial, root,
                attachToRoot);
    }
}
