/*
 * Implements the phrase page binding: mapBindings walks the inflated tree into an eleven-slot
 * array, the table places each id's view at its slot, and the private constructor casts the slots
 * into the parent's fields. No expressions are bound, so the dirty flag only marks a pending
 * rebind.
 */
package com.mc.cpyr.module_phrase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar;
import com.mc.cpyr.module_phrase.R;

public class GamePhraseFragmentPhraseBindingImpl extends GamePhraseFragmentPhraseBinding {
    /**
     * Index 0, the root, has no entry; the ten ids take 1 to 10, which is why the array is sized
     * 11.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.phrase_toolbar, 1);
        VIEW_IDS.put(R.id.phrase_question_tv, 2);
        VIEW_IDS.put(R.id.phrase_times_tv, 3);
        VIEW_IDS.put(R.id.phrase_recycler_view, 4);
        VIEW_IDS.put(R.id.phrase_word_recycler_view, 5);
        VIEW_IDS.put(R.id.phrase_gold_iv, 6);
        VIEW_IDS.put(R.id.phrase_reward_tv, 7);
        VIEW_IDS.put(R.id.phrase_retry_tv, 8);
        VIEW_IDS.put(R.id.phrase_ad_container, 9);
        VIEW_IDS.put(R.id.phrase_fly_layer, 10);
    }

    public GamePhraseFragmentPhraseBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, VIEW_IDS));
    }

    // Receives the views mapped once, so they can be passed on to the super constructor
    private GamePhraseFragmentPhraseBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each cast must match the view's type in the layout; a view of another type fails here
        // with a ClassCastException as soon as the page is inflated.
        super(dataBindingComponent, view, 0, (FrameLayout) bindings[0], (CommonHeaderToolbar) bindings[1],
                (TextView) bindings[2], (TextView) bindings[3], (RecyclerView) bindings[4], (RecyclerView) bindings[5],
                (ImageView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (FrameLayout) bindings[9],
                (FrameLayout) bindings[10]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind schedules the bindings to run later rather than at once, so several
        // invalidations before the next frame lead to a single executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
