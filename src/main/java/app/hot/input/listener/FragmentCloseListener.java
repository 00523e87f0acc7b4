/*
 * Click handler that closes the screen hosting the hot news fragment by finishing the fragment's
 * activity.
 */
package app.hot.input.listener;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.guard.strings.codec.core.EncodedStrings;
import kotlin.jvm.internal.Intrinsics;

/**
 * desc   : 点击后关闭所在的页面
 */
public final class FragmentCloseListener implements View.OnClickListener {

    public final HotNewsFragment fragment;

    public FragmentCloseListener(HotNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        HotNewsFragment.Companion companion = HotNewsFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, EncodedStrings.decode(new byte[]{}, 7));
        // getActivity returns null while the fragment is not attached, so the check below turns a
        // click after detach into a no-op instead of a crash.
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
