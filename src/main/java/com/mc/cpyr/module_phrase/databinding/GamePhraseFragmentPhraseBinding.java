/*
 * Holds typed references to the eleven views of the phrase quiz page, so the page reaches them
 * directly. The implementing subclass casts each slot of the mapped view array into these fields
 * once; nothing here binds values, and this class offers no inflate method of its own.
 */
package com.mc.cpyr.module_phrase.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar;

public abstract class GamePhraseFragmentPhraseBinding extends ViewDataBinding {
    public final FrameLayout rootLayout;
    public final CommonHeaderToolbar toolbar;
    public final TextView questionView;
    public final TextView timesView;
    public final RecyclerView phraseRecyclerView;
    public final RecyclerView wordRecyclerView;
    public final ImageView goldView;
    public final TextView rewardView;
    public final TextView retryView;
    public final FrameLayout adContainer;
    public final FrameLayout flyLayer;

    /**
     * Parameters follow the implementation's id table: the root first, then slots 1 to 10 in the
     * table's order.
     */
    public GamePhraseFragmentPhraseBinding(Object obj, View view, int i, FrameLayout rootLayout,
            CommonHeaderToolbar toolbar, TextView questionView, TextView timesView, RecyclerView phraseRecyclerView,
            RecyclerView wordRecyclerView, ImageView goldView, TextView rewardView, TextView retryView,
            FrameLayout adContainer, FrameLayout flyLayer) {
        super(obj, view, i);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.questionView = questionView;
        this.timesView = timesView;
        this.phraseRecyclerView = phraseRecyclerView;
        this.wordRecyclerView = wordRecyclerView;
        this.goldView = goldView;
        this.rewardView = rewardView;
        this.retryView = retryView;
        this.adContainer = adContainer;
        this.flyLayer = flyLayer;
    }
}
