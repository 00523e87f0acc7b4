/*
 * Maps the report header's eleven views to fields. A static loop numbers their ids into VIEW_IDS,
 * mapBindings fills an array from it, and the private constructor casts each slot. No data is
 * bound: executeBindings is empty, hasPendingBindings is always false, and invalidateAll only asks
 * for a rebind.
 */
package app.scenes.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout app.R.layout.scenes_fragment_landing_header_report (the landing's report header): its views, mapped by id. */
public class ReportBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ViewGroup clReport;
    public final TextView tvTitle;
    public final TextView tvScore;
    public final TextView tvTip;
    public final TextView tvTrash;
    public final TextView tvMemory;
    public final TextView tvCache1;
    public final TextView tvCache2;
    public final TextView tvCache3;
    public final ViewGroup clRecommend;
    public final TextView btnRecommend1;

    static {
        // The order of this array fixes each view's slot, and the constructor's casts rely on it;
        // inserting an id shifts every slot after it.
        int[] ids = {app.R.id.cl_report, app.R.id.tv_title, app.R.id.tv_score, app.R.id.tv_tip, app.R.id.tv_trash, app.R.id.tv_memory,
                app.R.id.tv_cache1, app.R.id.tv_cache2, app.R.id.tv_cache3, app.R.id.cl_recommend, app.R.id.btn_recommend1};
        for (int i = 0; i < ids.length; i++) {
            // Slot i + 1 because mapBindings keeps slot 0 for the root: cl_report gets 1, and
            // btn_recommend1, the eleventh id, gets 11.
            VIEW_IDS.put(ids[i], i + 1);
        }
    }

    public ReportBinding(DataBindingComponent bindingComponent, View view) {
        // 12 slots: the root's 0 plus the eleven numbered ones.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, VIEW_IDS));
    }

    private ReportBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.clReport = (ViewGroup) bindings[1];
        this.tvTitle = (TextView) bindings[2];
        this.tvScore = (TextView) bindings[3];
        this.tvTip = (TextView) bindings[4];
        this.tvTrash = (TextView) bindings[5];
        this.tvMemory = (TextView) bindings[6];
        this.tvCache1 = (TextView) bindings[7];
        this.tvCache2 = (TextView) bindings[8];
        this.tvCache3 = (TextView) bindings[9];
        this.clRecommend = (ViewGroup) bindings[10];
        this.btnRecommend1 = (TextView) bindings[11];
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        // With no flags to set, this only schedules executeBindings, which does nothing.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
