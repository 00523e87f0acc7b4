/*
 * Brings up the soft keyboard for the search input of HotInputActivity by making the field
 * focusable, focusing it, and then asking the input method service to show the keyboard.
 */
package app.hot.input.listener;

import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

import kotlin.jvm.internal.Intrinsics;

import app.ui.base3.VmBindingActivity;
import app.fragment.util.AppContextHolder;
import app.fragment.util.KeyboardToggleReceiver;
import app.ui.binding.HotInputBinding;
import app.text.codec.core.bytes.StringDecoder;
import support.strings.StringTables;

public final class ShowKeyboardRunnable implements Runnable {
    public final HotInputActivity activity;

    public ShowKeyboardRunnable(final HotInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final VmBindingActivity activity = this.activity;
        final int defaultFlag = HotInputActivity.defaultFlag;
        Intrinsics.checkNotNullParameter((Object) activity, StringDecoder.decode(new byte[]{}, 130));
        View root = ((HotInputBinding) activity.getBinding()).searchInput;
        Intrinsics.checkNotNullExpressionValue((Object) root, StringTables.decode(new byte[]{}, 197));
        Intrinsics.checkNotNullParameter((Object) root, StringDecoder.decode(new byte[]{}, 142));
        Intrinsics.checkNotNullParameter((Object) root, StringTables.decode(new byte[]{}, 48));
        // The service comes from the application context, not the activity, and a null result
        // reaches the throw at the end.
        final Object systemService = AppContextHolder.INSTANCE.getApplication().getSystemService(StringTables.decode(new byte[]{}, 250));
        if (systemService != null) {
            final InputMethodManager inputMethodManager = (InputMethodManager) systemService;
            // showSoftInput acts only on a focused view, so the field is made focusable and given
            // focus first.
            root.setFocusable(true);
            root.setFocusableInTouchMode(true);
            root.requestFocus();
            // new Handler() binds to the calling thread's Looper, so this runnable must run on a
            // thread that has one, such as the main thread.
            final KeyboardToggleReceiver keyboardToggleReceiver = new KeyboardToggleReceiver(new Handler());
            inputMethodManager.showSoftInput(root, 0, keyboardToggleReceiver);
            // Called after the show request with showFlags 2, which is SHOW_FORCED, and hideFlags
            // 1, which is HIDE_IMPLICIT_ONLY.
            inputMethodManager.toggleSoftInput(2, 1);
            return;
        }
        throw new NullPointerException(StringTables.decode(new byte[]{}, 102));
    }

}
