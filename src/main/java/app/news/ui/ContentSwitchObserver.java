/*
 * Chooses and installs the child fragment of NewsFragment from a config load result. A successful,
 * non-null ConfigItem selects one of three fragments: type code 2 gives NewsTtFragment, otherwise
 * host source type 1 gives NewsSingleFragment, and any other source type gives NewsMultiFragment,
 * built with the source type and category name as arguments. When a fragment is chosen, the
 * previous child is removed, the new one is recorded and shown in the container layout, and the
 * empty view is hidden. A failed result or a null config shows the empty view instead.
 */
package app.news.ui;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.ad.event.dispatch.log.EventLogger;
import app.fragment.host.FragmentTag;
import app.media.ConfigItem;
import app.download.model.ApiResult;
import app.fragment.util.FragmentShower;
import app.appwidget.WidgetIds;
import app.news.databinding.NewsFragmentContainerBinding;
import app.feed.list.listeners.NewsSingleFragment;
import com.app.apiimpl.news.ui.news.multi.NewsMultiFragment;
import app.dp.news.tab.observer.NewsTtFragment;
import app.text.bundle.util.BundleFactory;
import app.text.codec.core.bytes.StringDecoder;
import support.strings.StringTables;

public final class ContentSwitchObserver implements Observer {
    public final NewsFragment host;

    public ContentSwitchObserver(final NewsFragment host) {
        this.host = host;
    }

    @Override
    public final void onChanged(final Object o) {
        final NewsFragment host = this.host;
        final ApiResult apiResult = (ApiResult) o;
        final NewsFragment.Companion companion = NewsFragment.Companion;
        Intrinsics.checkNotNullParameter((Object) host, StringDecoder.decode(new byte[]{}, 114));
        Intrinsics.checkNotNullExpressionValue((Object) apiResult, StringTables.decode(new byte[]{}, 116));
        final boolean success = apiResult.isSuccess();
        // Stays null only on failure or on a null config, and those are the cases that reach the
        // empty-view branch.
        Fragment fragment = null;
        if (success) {
            final ConfigItem configItem = (ConfigItem) apiResult.getValue();
            if (configItem == null) {
                // A null config is logged, the current child fragment is not removed, and the
                // empty view is made visible.
                EventLogger.INSTANCE.log(FragmentTag.INSTANCE, StringDecoder.decode(new byte[]{}, 235), StringTables.decode(new byte[]{}, 81));
            } else if (configItem.getTypeCode() == 2) {
                final NewsTtFragment.Companion companion3 = NewsTtFragment.Companion;
                final int sourceType2 = host.sourceType;
                final String categoryName2 = host.getCategoryName();
                // Unlike the multi branch, this bundle comes from BundleFactory, which receives
                // the category name, and the source type and category are then added to it.
                final Bundle bundle2 = BundleFactory.newCheckedBundle(new byte[]{}, 95, categoryName2);
                bundle2.putInt(StringDecoder.decode(new byte[]{}, 59), sourceType2);
                bundle2.putString(StringDecoder.decode(new byte[]{}, 51), categoryName2);
                final NewsTtFragment instance2 = new NewsTtFragment();
                instance2.setArguments(bundle2);
                fragment = instance2;
            } else {
                final int sourceType = host.sourceType;
                // Example: type code 3 with sourceType 1 yields NewsSingleFragment with no
                // arguments, so neither source type nor category is passed on.
                if (sourceType == 1) {
                    fragment = NewsSingleFragment.Companion.newInstance(null);
                } else {
                    final NewsMultiFragment.Companion companion2 = NewsMultiFragment.Companion;
                    final String categoryName = host.getCategoryName();
                    Intrinsics.checkNotNullParameter((Object) categoryName, StringTables.decode(new byte[]{}, 129));
                    final Bundle bundle = new Bundle();
                    bundle.putInt(StringDecoder.decode(new byte[]{}, 88), sourceType);
                    bundle.putString(StringTables.decode(new byte[]{}, 212), categoryName);
                    final NewsMultiFragment instance = new NewsMultiFragment();
                    instance.setArguments(bundle);
                    fragment = instance;
                }
            }
        }
        if (fragment != null) {
            // removeChildFragment runs while childFragment still holds the previous fragment, and
            // the assignment follows it.
            host.removeChildFragment();
            host.childFragment = fragment;
            ((NewsFragmentContainerBinding) host.getBinding()).emptyView.setVisibility(8);
            final FragmentShower instance3 = FragmentShower.INSTANCE;
            final FragmentManager childFragmentManager = host.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue((Object) childFragmentManager, StringTables.decode(new byte[]{}, 42));
            // Uses the host's child fragment manager, so the fragment is placed into
            // container_layout under the host with an empty tag.
            instance3.showFragment(childFragmentManager, fragment, WidgetIds.container_layout, "");
        } else {
            ((NewsFragmentContainerBinding) host.getBinding()).emptyView.setVisibility(0);
        }
    }

}
