/*
 * Saves the hot input text as the widget label: on click it reads the search field, stores the
 * text via HotWidgetProvider.setLabel, triggers HotWidgetUpdater.update, then finishes the
 * activity.
 */
package app.hot.input.listener;

import android.view.View;

import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider;
import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

import app.ui.binding.HotInputBinding;
import app.widget.hot.HotWidgetUpdater;
import kotlin.jvm.internal.Intrinsics;
import lib.text.StringCipher;

/**
 * desc   : 点击后保存输入内容，更新小组件并关闭页面
 */
public final class SaveClickListener implements View.OnClickListener {

    public final HotInputActivity activity;

    public SaveClickListener(HotInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HotInputActivity activity = this.activity;
        int staticFlag = HotInputActivity.defaultFlag;
        Intrinsics.checkNotNullParameter(activity, StringCipher.decode(new byte[]{}, 90));
        // The text is taken as is, so an empty field stores an empty label; unlike the submit
        // button, no submitSearch check gates saving.
        String fill = ((HotInputBinding) activity.getBinding()).searchInput.getText().toString();
        HotWidgetProvider.Companion.setLabel(fill);
        // Runs after setLabel so the widget update sees the new label.
        HotWidgetUpdater.INSTANCE.update();
        activity.finish();
    }
}
