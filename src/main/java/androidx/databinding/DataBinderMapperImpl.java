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
            default:
                return null;
        }
    }
}
