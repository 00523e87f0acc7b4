/*
 * Forwards the list's load-more event to the hot news page: each onLoadMore casts the owning
 * fragment's view model to NewsViewModel and calls loadNews(false).
 */
package app.hot.input.listener;

import app.ui.base3.VmBindingFragment;
import kotlin.jvm.internal.Intrinsics;
import lib.text.StringCipher;
import lib.ui.list.loadmore.OnLoadMoreListener;

/**
 * desc   : 加载新闻内容
 */
public final class AdSessionListener implements OnLoadMoreListener {

    public final HotNewsFragment owner;

    public AdSessionListener(HotNewsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onLoadMore() {
        VmBindingFragment owner = this.owner;
        HotNewsFragment.Companion companion = HotNewsFragment.Companion;
        // Kotlin null check on the captured owner; it throws before the view model is touched if
        // the fragment reference is null.
        Intrinsics.checkNotNullParameter(owner, StringCipher.decode(new byte[]{}, 183));
        ((NewsViewModel) owner.getViewModel()).loadNews(false);
    }
}
