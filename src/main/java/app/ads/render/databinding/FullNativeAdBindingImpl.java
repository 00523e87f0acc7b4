/*
 * Finds the seven full native ad views by id, hands them to the abstract binding, keeps the
 * FrameLayout root and stores this binding on it. No data is bound, so the dirty flag only marks a
 * pending rebind: 1 after invalidateAll, 0 after executeBindings.
 */
package app.ads.render.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class FullNativeAdBindingImpl extends FullNativeAdBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;
    public final FrameLayout rootLayout;

    static {
        VIEW_IDS.put(R.id.ad_progress_bar, 1);
        VIEW_IDS.put(R.id.ad_root, 2);
        VIEW_IDS.put(R.id.iv_ad_icon, 3);
        VIEW_IDS.put(R.id.iv_image, 4);
        VIEW_IDS.put(R.id.tv_ad_action, 5);
        VIEW_IDS.put(R.id.tv_ad_subtitle, 6);
        VIEW_IDS.put(R.id.tv_ad_title, 7);
    }

    public FullNativeAdBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Size 8 holds the root at slot 0 and the seven ids in slots 1 to 7. The casts in the
        // private constructor expect exactly this order: progress bar, root frame, icon, image,
        // action, subtitle, title.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, VIEW_IDS));
    }

    private FullNativeAdBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (LottieAnimationView) bindings[1], (FrameLayout) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
        this.dirtyFlags = -1L;
        // Slot 0 must be a FrameLayout for this cast to pass.
        this.rootLayout = (FrameLayout) bindings[0];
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
