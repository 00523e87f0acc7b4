package common.lottery.game.module.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout app.R.layout.lottery_layout_lottery_foot (the wheel's footer): no caller looks up its views through it, so it binds the root alone. */
public class LotteryLayoutLotteryFootBinding extends ViewDataBinding {

    public LotteryLayoutLotteryFootBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        view.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
