/*
 * Reacts to a Boolean change for a news fragment host. When FlagMatcher accepts the value, it
 * hides the placeholder and embeds a DPSdk news widget fragment in the host's container. Otherwise
 * it starts SDK initialisation with the host's context. SdkInitCallback writes the result of that
 * initialisation into SdkInitializer.initState.
 */
package app.dp.news.tab.observer;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidget;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.Objects;

import app.fragment.util.FragmentShower;
import app.client.feature.news.R;
import app.ad.cpu.bridge.SdkInitializer;
import app.dp.news.tab.databinding.WelcomeDialogBinding;
import app.strings.check.impl.FlagMatcher;
import app.strings.table.codec.core.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import strings.cipher.StringCipher;

public final class NewsTabObserver implements Observer {

    public final NewsTtFragment host;

    public NewsTabObserver(NewsTtFragment host) {
        this.host = host;
    }

    @Override
    public final void onChanged(Object obj) {
        NewsTtFragment host = this.host;

        // The value is cast without a check, so the observed data must hold a Boolean.
        final Boolean initialized = (Boolean) obj;
        NewsTtFragment.Companion companion = NewsTtFragment.Companion;
        Intrinsics.checkNotNullParameter(
                host,
                StringDecoder.decode(new byte[]{}, 106));
        if (FlagMatcher.matches(new byte[]{}, 76, initialized)) {
            ((WelcomeDialogBinding) host.getBinding())
                    .placeholderView
                    .setVisibility(View.GONE);
            // 展示穿山甲新闻 组件
            final NewsTtViewModel viewModel = (NewsTtViewModel) host.getViewModel();
            final int tabIndex = host.getTabIndex();
            // The view model must be non-null before its parameters are built; otherwise
            // requireNonNull throws NullPointerException.
            Objects.requireNonNull(viewModel);
            IDPWidget factory;
            // Tab index 1 creates a single-tab news widget. Any other index, including 0, creates
            // the multi-tab widget. Both use the same parameters built by the view model.
            if (tabIndex == 1) {
                factory = DPSdk.factory()
                        .createNewsOneTab(viewModel.buildParams());
                Intrinsics.checkNotNullExpressionValue(
                        factory,
                        StringCipher.decode(new byte[]{}, 136));
            } else {
                factory = DPSdk.factory()
                        .createNewsTabs(viewModel.buildParams());
                Intrinsics.checkNotNullExpressionValue(
                        factory,
                        StringDecoder.decode(new byte[]{}, 243));
            }
            final Fragment fragment = factory.getFragment();
            Intrinsics.checkNotNullExpressionValue(
                    fragment,
                    StringDecoder.decode(new byte[]{}, 102));
            FragmentShower fragmentShower = FragmentShower.INSTANCE;
            // The child fragment manager is used so the widget fragment lives inside the host and
            // follows its lifecycle.
            FragmentManager childFragmentManager = host.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(
                    childFragmentManager,
                    StringCipher.decode(new byte[]{}, 246));
            // The fragment is placed into container_layout with an empty tag.
            fragmentShower.showFragment(childFragmentManager, fragment, R.id.container_layout, "");
        } else {
            // TT 初始化
            SdkInitializer initializer = SdkInitializer.INSTANCE;
            final Context requireContext = host.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext,
                    StringDecoder.decode(new byte[]{}, 226));
            // Passes SdkInitializer.initState along; this is the state that SdkInitCallback
            // updates when initialisation completes.
            SdkInitializer.init(requireContext, SdkInitializer.initState);
        }
    }
}
