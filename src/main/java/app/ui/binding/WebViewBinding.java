/*
 * Binds the news web page layout. mapBindings finds nine views by id in one walk; seven are kept
 * as typed fields and two are wrapped in the Countdown and StatusLayout holders. No data is bound,
 * so invalidation only schedules an empty rebind, and no bindings are ever reported pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout app.R.layout.news_activity_nd (the news web page): its views, mapped by id. */
public class WebViewBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final View backButton;
    public final View closeButton;
    public final TextView titleText;
    public final TextView urlText;
    public final ProgressBar progressBar;
    public final WebView webView;
    public final FrameLayout container;
    /**
     * The holders give the countdown container and the load-state view their own names, and each
     * one keeps exactly the view it is given.
     */
    public final Countdown countdown;
    public final StatusLayout statusLayout;

    /** The countdown part of the page: its container. */
    public static final class Countdown {
        public final View container;

        Countdown(View container) {
            this.container = container;
        }
    }

    /** The page's load-state part: the view shown while the page isn't loaded. */
    public static final class StatusLayout {
        public final View statusView;

        StatusLayout(View statusView) {
            this.statusView = statusView;
        }
    }

    static {
        VIEW_IDS.put(app.R.id.back_button, 1);
        VIEW_IDS.put(app.R.id.close_button, 2);
        VIEW_IDS.put(app.R.id.title_text, 3);
        VIEW_IDS.put(app.R.id.url_text, 4);
        VIEW_IDS.put(app.R.id.progress_bar, 5);
        VIEW_IDS.put(app.R.id.web_view, 6);
        VIEW_IDS.put(app.R.id.container, 7);
        VIEW_IDS.put(app.R.id.countdown_container, 8);
        VIEW_IDS.put(app.R.id.status_view, 9);
    }

    public WebViewBinding(DataBindingComponent bindingComponent, View view) {
        // Ten slots: 0 for the root and 1 to 9 for the ids above. The constructor reads only slots
        // 1 to 9.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, VIEW_IDS));
    }

    private WebViewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.backButton = (View) bindings[1];
        this.closeButton = (View) bindings[2];
        this.titleText = (TextView) bindings[3];
        this.urlText = (TextView) bindings[4];
        this.progressBar = (ProgressBar) bindings[5];
        // Cast to WebView, so the layout's view with id web_view must be a WebView or a subclass,
        // or construction throws ClassCastException.
        this.webView = (WebView) bindings[6];
        this.container = (FrameLayout) bindings[7];
        // Slot 8 is countdown_container and slot 9 is status_view, matching the numbers in
        // VIEW_IDS. Renumbering only one side would wrap the wrong view.
        this.countdown = new Countdown((View) bindings[8]);
        this.statusLayout = new StatusLayout((View) bindings[9]);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
