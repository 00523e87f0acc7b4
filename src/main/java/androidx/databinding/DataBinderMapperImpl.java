package androidx.databinding;

import android.view.View;

/**
 * The app's binding mapper, which DataBindingUtil asks first: each layout id of the app's bindings, to its binding.
 * A binding registers with one line, {@code case <layout id>: return new XBindingImpl(bindingComponent, view);}
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case com.appshell.host.R.layout.app_activity_splash:
                return new com.launcher.app.databinding.AppActivitySplashBindingImpl(bindingComponent, view);
            case com.rzlandroidhsv.wyyctsbanana.R.layout.nx7:
                return new core.app.main.databinding.ActivityMainBindingImpl(bindingComponent, view);
            case com.rzlandroidhsv.wyyctsbanana.R.layout.kits_item_tab:
                return new app.resource.databinding.TabBindingImpl(bindingComponent, view);
            case core.modules.open.R.layout.open_activity_container_title:
                return new core.modules.open.databinding.ContainerTitleBindingImpl(bindingComponent, view);
            case core.modules.open.R.layout.open_title_bar:
                return new core.modules.open.databinding.OpenTitleBarBindingImpl(bindingComponent, view);
            case com.rzlandroidhsv.wyyctsbanana.R.layout.open__layout_welcome1_confirm:
                return new app.welcome.main.databinding.OpenLayoutWelcome1ConfirmBindingImpl(bindingComponent, view);
            case com.rzlandroidhsv.wyyctsbanana.R.layout.welcome_dialog:
                return new app.open.main.databinding.WelcomeDialogBindingImpl(bindingComponent, view);
            case com.rzlandroidhsv.wyyctsbanana.R.layout.item_permissions:
                return new app.open.main.databinding.ItemPermissionsBindingImpl(bindingComponent, view);
            case com.rzlandroidhsv.wyyctsbanana.R.layout.ppp_layout_console:
                return new com.tz.gg.appproxy.databinding.ConsoleBindingImpl(bindingComponent, view);
            case com.rzlandroidhsv.wyyctsbanana.R.layout.ppp_layout_console_list:
                return new app.debug.WelcomeDialogBindingImpl(bindingComponent, view);
            case com.rzlandroidhsv.wyyctsbanana.R.layout.scenes_permission_dialog:
                return new app.scenes.main.databinding.ScenesPermissionDialogBindingImpl(bindingComponent, view);
            case com.rzlandroidhsv.wyyctsbanana.R.layout.guide_text_scale:
                return new app.guide.databinding.GuideTextScaleBindingImpl(bindingComponent, view);
            case app.R.layout.api_activity_ad:
                return new app.ad.core.databinding.ApiActivityAdBindingImpl(bindingComponent, view);
            case app.R.layout.open_dialog_ad:
                return new app.ad.ui.databinding.DialogBindingImpl(bindingComponent, view);
            case app.R.layout.ad_render_full_native:
                return new app.ads.render.databinding.FullNativeAdBindingImpl(bindingComponent, view);
            case app.R.layout.ad_render_news_native:
                return new app.ads.render.databinding.NewsNativeAdBindingImpl(bindingComponent, view);
            case app.R.layout.ad_render_simple_native:
                return new app.ads.render.databinding.SimpleNativeAdBindingImpl(bindingComponent, view);
            default:
                return null;
        }
    }
}
